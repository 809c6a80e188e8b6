/*
 * Extends the shared identity fields with a foreigner's uniform ID, issue and expire dates,
 * nationality, name, birthday and uniform number, each paired with a warning text. Only the
 * expire-date layout flag gets a value here. Every other field added by this class returns null
 * from get() until the page sets it.
 */
package tw.com.belveren.core.register.model

import androidx.databinding.ObservableField
import tw.com.belveren.core.register.VerifyP55CNameFailData
import tw.com.belveren.core.register.data.AuthAutofillInfo

class AuthIdentityForeignerPageModel: AuthIdentityBaseModel() {
    /**
     * Starts true, so the expire-date layout is shown by default.
     */
    val isShowUniformExpireDateLayout = ObservableField<Boolean>(true)

    val uniformID = ObservableField<String>()
    val uniformIDWarning = ObservableField<String>()

    /**
     * Each date is held as a display string, an AD string and separate year, month and day
     * integers. Nothing here keeps these forms in step, so code that sets one form must set the
     * others too.
     */
    val uniformIssueDate = ObservableField<String>()
    val uniformIssueDateByAD = ObservableField<String>()
    val uniformIssueDateYY = ObservableField<Int>()
    val uniformIssueDateMM = ObservableField<Int>()
    val uniformIssueDateDD = ObservableField<Int>()
    val uniformIssueDateWarning = ObservableField<String>()

    val uniformExpireDate = ObservableField<String>()
    val uniformExpireDateByAD = ObservableField<String>()
    val uniformExpireDateYY = ObservableField<Int>()
    val uniformExpireDateMM = ObservableField<Int>()
    val uniformExpireDateDD = ObservableField<Int>()
    val uniformExpireDateWarning = ObservableField<String>()

    val nationality = ObservableField<String>()
    val nationalityValue = ObservableField<String>()
    val nationalityIDWarning = ObservableField<String>()
    val cname = ObservableField<String>()
    val cnameWarning = ObservableField<String>()

    val birthDay = ObservableField<String>()
    val birthDayByAD = ObservableField<String>()
    val birthDayYY = ObservableField<Int>()
    val birthDayMM = ObservableField<Int>()
    val birthDayDD = ObservableField<Int>()
    val birthDayWarning = ObservableField<String>()
    val uniformNumber = ObservableField<String>()
    val uniformNumberWarning = ObservableField<String>()
    var verifyP55CNameFailData: VerifyP55CNameFailData? = null
    /**
     * Reading it before it is set throws.
     */
    lateinit var authAutofillInfo: AuthAutofillInfo
}
