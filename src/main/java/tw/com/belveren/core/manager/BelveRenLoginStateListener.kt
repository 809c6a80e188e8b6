package tw.com.belveren.core.manager

/**
 * It is attached through BelveRenEventSubscriber.setBelveRenLoginStateListener, which hands it to
 * the receiver.
 */
interface BelveRenLoginStateListener {
    fun onLogin(loginEventData: OnLoginEventData)
    fun onLogout(logoutEventData: OnLogoutEventData)
}
