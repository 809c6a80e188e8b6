package tw.com.belveren.core.register.model

import androidx.databinding.ObservableField
import com.appGuard.sdk.DexWall
import tw.com.belveren.core.register.VerifyP55CNameFailData
import tw.com.belveren.core.register.data.AuthAutofillInfo
import tw.com.belveren.core.register.data.NativeAuthAPIAutofillInfo
import tw.com.belveren.core.register.data.OCRImageAutofillInfo

class AuthIdentityPageModel: AuthIdentityBaseModel() {

    /**
     * These fields start null, unlike the base fields. Bindings must tolerate null until each is
     * set.
     */
    val idno = ObservableField<String>()
    val idnoWarning = ObservableField<String>()
    val cname = ObservableField<String>()
    val cnameWarning = ObservableField<String>()
    val birthDay = ObservableField<String>()
    val birthDayByAD = ObservableField<String>()
    val birthDayYY = ObservableField<Int>()
    val birthDayMM = ObservableField<Int>()
    val birthDayDD = ObservableField<Int>()
    val birthDayWarning = ObservableField<String>()
    val issueDate = ObservableField<String>()
    val issueDateByAD = ObservableField<String>()
    val issueDateYY = ObservableField<Int>()
    val issueDateMM = ObservableField<Int>()
    val issueDateDD = ObservableField<Int>()
    val issueDateWarning = ObservableField<String>()
    val issueLoc = ObservableField<String>()
    val issueLocValue = ObservableField<String>()
    val issueLocWarning = ObservableField<String>()
    /**
     * Reading it before it is set throws.
     */
    lateinit var authAutofillInfo: AuthAutofillInfo
    lateinit var ntiveAuthAPIAutofillInfo: NativeAuthAPIAutofillInfo

    var isP55SpecialNameFail = false
    /**
     * This property has a backing field. Reads return the stored value without calling DexWall.
     * The initializer runs during construction, after all properties declared above it, so moving
     * this line changes which fields exist when uploadImagePass runs.
     */
    var ocrImageAutofillInfo: OCRImageAutofillInfo = uploadImagePass()
        set(info) {
            field = info
        }
    var verifyP55CNameFailData: VerifyP55CNameFailData? = null

    /**
     * Runs while the object is still being constructed. The cast throws if the result is null.
     */
    private fun uploadImagePass(): OCRImageAutofillInfo {
        return DexWall.cL(this, 5017) as OCRImageAutofillInfo
    }
}
