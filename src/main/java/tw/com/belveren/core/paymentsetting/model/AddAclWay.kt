/*
 * Three choices, OTP, INPUT_ACCOUNT_TO_WEB and WEB, with no fields or behavior.
 */
package tw.com.belveren.core.paymentsetting.model

enum class AddAclWay {
    OTP, INPUT_ACCOUNT_TO_WEB, WEB
}
