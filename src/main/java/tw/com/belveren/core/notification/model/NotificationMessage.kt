/*
 * Describes notification fields and derives action kinds: actionData picks a link type, with null
 * treated as empty and so giving WebView, and action picks a numeric type.
 */
package tw.com.belveren.core.notification.model

interface NotificationMessage {
    var msgType: Int
    var subject: String
    var action: Int
    var actionData: String?
    var createDate: String

    fun checkAction(): ActionLinkType {
        return ActionLinkType.checkActionLinkType(actionData.orEmpty())
    }

    fun getNotificationActionType(): NotificationActionType {
        return NotificationActionType.checkActionLinkType(action)
    }
}
