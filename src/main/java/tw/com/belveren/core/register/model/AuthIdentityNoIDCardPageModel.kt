package tw.com.belveren.core.register.model

import androidx.databinding.ObservableField
import com.appGuard.sdk.DexWall
import tw.com.belveren.core.register.VerifyP55CNameFailData
import tw.com.belveren.core.register.data.AuthAutofillInfo
import tw.com.belveren.core.register.data.NativeAuthAPIAutofillInfo
import tw.com.belveren.core.register.data.OCRImageAutofillInfo

/**
 * Identity page model for users without an ID card. The name, birthday and idno fields start null,
 * unlike the base fields.
 */
class AuthIdentityNoIDCardPageModel: AuthIdentityBaseModel() {

    val cname = ObservableField<String>()
    val cnameWarning = ObservableField<String>()
    val birthDay = ObservableField<String>()
    val birthDayByAD = ObservableField<String>()
    val birthDayYY = ObservableField<Int>()
    val birthDayMM = ObservableField<Int>()
    val birthDayDD = ObservableField<Int>()
    val birthDayWarning = ObservableField<String>()
    val idno = ObservableField<String>()
    val idnoWarning = ObservableField<String>()
    /**
     * This property has no backing field. Each of the three autofill properties below reads and
     * writes with its own numbers, 5006 to 5011.
     */
    var authAutofillInfo: AuthAutofillInfo
        get() = DexWall.cL(this, 5006) as AuthAutofillInfo
        set(info) {
            DexWall.cV(this, info, 5009)
        }
    var ntiveAuthAPIAutofillInfo: NativeAuthAPIAutofillInfo
        get() = DexWall.cL(this, 5007) as NativeAuthAPIAutofillInfo
        set(info) {
            DexWall.cV(this, info, 5010)
        }
    var ocrImageAutofillInfo: OCRImageAutofillInfo
        get() = DexWall.cL(this, 5008) as OCRImageAutofillInfo
        set(info) {
            DexWall.cV(this, info, 5011)
        }
    var verifyP55CNameFailData: VerifyP55CNameFailData? = null
}
