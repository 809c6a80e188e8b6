/*
 * Lists the six event kinds carried in EventData and switched on by the sender and the receiver.
 */
package tw.com.belveren.core.internal

enum class EventType {
    onRegisterCompleted,
    onLogin,
    onLogout,
    onUnbind,
    onSwitchMyFamiPay,
    onExitSDK
}
