package tw.com.belveren.core.notification.model

import com.appGuard.sdk.DexWall

interface NotificationMessage {
    var msgType: Int
    var subject: String
    /**
     * Raw code; checkActionLinkType maps values with no matching entry to Nothing.
     */
    var action: Int
    var actionData: String
    var createDate: String

    // Bodies are resolved at runtime by the protection SDK
    fun checkAction(): ActionLinkType {
        return DexWall.cL(this, 4220) as ActionLinkType
    }

    fun getNotificationActionType(): NotificationActionType {
        return DexWall.cL(this, 4221) as NotificationActionType
    }
}
