package tw.com.belveren.core.manager

/**
 * It is attached through BelveRenEventSubscriber.setBelveRenMemberAccountStateListener, which hands
 * it to the receiver.
 */
interface BelveRenMemberAccountStateListener {
    fun onRegisterCompleted(registerCompletedEventData: OnRegisterCompletedEventData)
    fun onUnbind(unbindEventData: OnUnbindEventData)
}
