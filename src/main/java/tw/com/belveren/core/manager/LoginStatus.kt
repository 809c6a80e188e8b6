/*
 * Login states as integer codes, which LoginStatusCallbackData stores as a raw Int.
 */
package tw.com.belveren.core.manager

enum class LoginStatus(val status: Int) {
    NOT_LOGIN(0),
    IS_LOGIN(1),
    IS_PAYMENT_QUALIFIED(2);
}
