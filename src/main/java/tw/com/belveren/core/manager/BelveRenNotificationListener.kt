package tw.com.belveren.core.manager

/**
 * It is attached through BelveRenEventSubscriber.setBelveRenNotificationListener, which hands it to
 * the receiver.
 */
interface BelveRenNotificationListener {
    fun onExitSDK(exitSDKEventData: OnExitSDKEventData)
}
