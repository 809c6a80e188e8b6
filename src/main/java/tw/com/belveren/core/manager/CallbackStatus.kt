/*
 * Maps callback outcomes to integer codes; Unknown uses 999, apart from the 0–2 codes.
 */
package tw.com.belveren.core.manager

enum class CallbackStatus(val status: Int) {
    Success(0),
    Cancel(1),
    Fail(2),
    Unknown(999)
}
