/*
 * Payload for onLogin; fmBindTime is nullable, so it may be absent.
 */
package tw.com.belveren.core.manager

data class OnLoginEventData(
    var belveRenAccount: String,
    var fmBindTime: String?
)
