package tw.com.belveren.core.register.model

import androidx.databinding.ObservableField
import tw.com.belveren.core.register.AuthIdentityType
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
     * Reading it before it is set throws. The API autofill starts empty (a new member has nothing
     * to fill in) until a NativeAuthAPIAutofillInfo is passed in.
     */
    lateinit var authAutofillInfo: AuthAutofillInfo
    var ntiveAuthAPIAutofillInfo = NativeAuthAPIAutofillInfo(AuthIdentityType.DEFAULT)

    var isP55SpecialNameFail = false
    /**
     * Starts as an empty general-ID upload; the page replaces it once the card images pass OCR.
     */
    var ocrImageAutofillInfo: OCRImageAutofillInfo = uploadImagePass()
        set(info) {
            field = info
        }
    var verifyP55CNameFailData: VerifyP55CNameFailData? = null

    private fun uploadImagePass(): OCRImageAutofillInfo {
        return OCRImageAutofillInfo(AuthIdentityType.GENERAL)
    }
}
