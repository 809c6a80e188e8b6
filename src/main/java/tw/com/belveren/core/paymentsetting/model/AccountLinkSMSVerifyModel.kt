/*
 * Holds the screen state for verifying an account link by SMS: the entered OTP and its digit-count
 * hint, auth codes, the restart button's label and enabled flag, and the identity and bank fields
 * being linked.
 */
package tw.com.belveren.core.paymentsetting.model

import androidx.databinding.ObservableField
import tw.com.belveren.core.verify.SMSType

class AccountLinkSMSVerifyModel {
    val smsOTP = ObservableField<String>()// 簡訊驗證碼
    val smsOTPWarning = ObservableField<String>() //顯示幾碼數字
    val webAuthCode = ObservableField<String>()
    val authCode = ObservableField<String>() //驗證碼
    val restartButtonText = ObservableField<String>()
    val restartButtonEnabled = ObservableField<Boolean>()

    val checkInit = ObservableField<Boolean>()


    val Idno = ObservableField<String>()
    val linkType = ObservableField<String>()
    val BelveRenAccount = ObservableField<String>()
    val birthDay = ObservableField<String>()
    val BankCode = ObservableField<String>()
    val BankAccount = ObservableField<String>()
    val AccountID = ObservableField<Long>()

    /**
     * This must be assigned before it is first read, as must smsType; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cellphone: String

    var isSendSmsFirst: Boolean = false
    lateinit var smsType: SMSType

    /**
     * 身分證
     */
    var idNo: String? = null
}
