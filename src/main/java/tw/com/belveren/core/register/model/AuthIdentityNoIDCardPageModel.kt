/*
 * Extends the shared identity fields with a name, a birthday and an ID number for the no-ID-card
 * page, each paired with a warning text. It also holds the autofill objects that the page reads.
 * The added fields start without values, so get() returns null until they are set.
 */
package tw.com.belveren.core.register.model

import androidx.databinding.ObservableField
import tw.com.belveren.core.register.VerifyP55CNameFailData
import tw.com.belveren.core.register.data.AuthAutofillInfo
import tw.com.belveren.core.register.data.NativeAuthAPIAutofillInfo
import tw.com.belveren.core.register.data.OCRImageAutofillInfo

class AuthIdentityNoIDCardPageModel: AuthIdentityBaseModel() {

    val cname = ObservableField<String>()
    val cnameWarning = ObservableField<String>()
    /**
     * The birthday is kept as a display string, an AD string and year, month and day integers, and
     * these must be set together.
     */
    val birthDay = ObservableField<String>()
    val birthDayByAD = ObservableField<String>()
    val birthDayYY = ObservableField<Int>()
    val birthDayMM = ObservableField<Int>()
    val birthDayDD = ObservableField<Int>()
    val birthDayWarning = ObservableField<String>()
    val idno = ObservableField<String>()
    val idnoWarning = ObservableField<String>()
    /**
     * Reading any of the three autofill properties below before it is set throws.
     */
    lateinit var authAutofillInfo: AuthAutofillInfo
    lateinit var ntiveAuthAPIAutofillInfo: NativeAuthAPIAutofillInfo
    lateinit var ocrImageAutofillInfo: OCRImageAutofillInfo
    var verifyP55CNameFailData: VerifyP55CNameFailData? = null
}
