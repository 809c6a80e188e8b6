/*
 * Holds observable state for an SMS one-time-password page, such as the entered code, a warning,
 * an auth code and the restart button's label and enabled state, alongside the user's ID number
 * and cellphone.
 */
package tw.com.belveren.core.verify.model

import androidx.databinding.ObservableField
import tw.com.belveren.core.verify.SMSType

class SMSVerifyPageModel {
    val smsOTP = ObservableField<String>()
    val smsOTPWarning = ObservableField<String>()
    val authCode = ObservableField<String>()
    val restartButtonText = ObservableField<String>()
    val restartButtonEnabled = ObservableField<Boolean>()
    val checkInit = ObservableField<Boolean>()

    // 使用者身分證號
    var idNo: String? = null

    // 行動電話號碼
    lateinit var cellphone: String

    var isSendSmsFirst = true
    /**
     * Like cellphone, this is lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var smsType: SMSType

}
