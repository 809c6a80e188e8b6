/*
 * Payload handed to BelveRenNotificationListener.onExitSDK, holding the account string.
 */
package tw.com.belveren.core.manager

data class OnExitSDKEventData(
    var belveRenAccount: String
)
