package tw.com.belveren.core.notification.list.model

/**
 * Which side of the given message id GetRangeNotifyMessageList reads: newer or older messages.
 */
enum class GetMessageType(val type: Int) {
    NEW(1),
    OLD(2),
}
