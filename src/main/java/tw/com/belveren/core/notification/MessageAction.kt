/*
 * Maps each message action to a fixed integer actionId, from 0 to 5.
 */
package tw.com.belveren.core.notification

enum class MessageAction(var actionId: Int) {
    UNKNOWN(0),
    NO_ACTION(1),
    READ_MESSAGE(2),
    ACTION_LINK(3),
    OPEN_INSIDE_WEBVIEW(4),
    OPEN_WEBVIEW(5)
}
