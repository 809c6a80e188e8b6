/*
 * Receives event broadcasts, unpacks the serialized EventData and passes it to whichever listeners
 * are set. onReceive accepts only intents explicitly addressed to the receiving app's own package,
 * then onBelveRenEvent routes by event type. Registration completion goes to the member-account
 * listener, while every other type is dispatched only when a login-state listener is set, even
 * unbind, switch and exit events, whose listeners are separate fields. The setters replace those
 * fields, and an event whose listener is unset is dropped.
 */
package tw.com.belveren.core.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import tw.com.belveren.core.manager.BelveRenEventData
import tw.com.belveren.core.manager.BelveRenLoginStateListener
import tw.com.belveren.core.manager.BelveRenMemberAccountStateListener
import tw.com.belveren.core.manager.BelveRenNotificationListener
import tw.com.belveren.core.manager.BelveRenSwitchMyFamiPayListener
import tw.com.belveren.core.manager.OnExitSDKEventData
import tw.com.belveren.core.manager.OnLoginEventData
import tw.com.belveren.core.manager.OnLogoutEventData
import tw.com.belveren.core.manager.OnRegisterCompletedEventData
import tw.com.belveren.core.manager.OnUnbindEventData
import tw.com.belveren.core.util.log.LogUtil

class BelveRenEventBroadcastReceiver : BroadcastReceiver() {
    private var loginStateListener: BelveRenLoginStateListener? = null
    private var memberAccountStateListener: BelveRenMemberAccountStateListener? = null
    private var switchMyFamiPayListener: BelveRenSwitchMyFamiPayListener? = null
    private var notificationListener: BelveRenNotificationListener? = null
    override fun onReceive(context: Context, intent: Intent) {
        LogUtil.log("onReceive.")
        // Intents with no package set, or set to another app's package, are ignored.
        if (!TextUtils.isEmpty(intent.getPackage())) {
            val targetedPackage = intent.getPackage()
            if (targetedPackage == context.packageName) {
                // A missing extra reads as null and the intent is skipped.
                val msg = intent.getSerializableExtra(BelveRenEventDataField.MAIN_DATA) as EventData?
                if (msg != null) {
                    onBelveRenEvent(msg)
                }
            }
        }
    }

    private fun onBelveRenEvent(eventData: EventData) {
        if (eventData.eventType == EventType.onRegisterCompleted) {
            // Registration completion is forwarded only with a non-empty account; null or "" ends
            // here with no callback.
            if (eventData.belveRenAccount != null && eventData.belveRenAccount!!.isNotEmpty()) {
                if (memberAccountStateListener != null) {
                    memberAccountStateListener!!.onRegisterCompleted(OnRegisterCompletedEventData(eventData.belveRenAccount!!))
                }
            }
            //如果有登入狀態的監聽者
        } else if (loginStateListener != null) {
            when (eventData.eventType) {
                EventType.onLogout -> {
                    // orEmpty turns a null account into "", so listeners always get a non-null
                    // string.
                    loginStateListener!!.onLogout(OnLogoutEventData(eventData.belveRenAccount.orEmpty()))
                }

                EventType.onLogin -> {
                    // fmBindTime is passed through as is and may be null.
                    loginStateListener!!.onLogin(OnLoginEventData(eventData.belveRenAccount.orEmpty(), eventData.fmBindTime))
                }

                EventType.onUnbind -> {
                    // Safe calls here: if this type's own listener is unset, the event is dropped
                    // even though the login gate passed.
                    memberAccountStateListener?.onUnbind(OnUnbindEventData(eventData.belveRenAccount.orEmpty()))
                }

                EventType.onSwitchMyFamiPay -> {
                    switchMyFamiPayListener?.onSwitchMyFamiPay(BelveRenEventData(eventData.belveRenAccount.orEmpty()))
                }

                EventType.onExitSDK -> {
                    notificationListener?.onExitSDK(OnExitSDKEventData(eventData.belveRenAccount.orEmpty()))
                }

                else -> {}
            }
        }
    }

    fun setBelveRenLoginStateListener(listener: BelveRenLoginStateListener?) {
        loginStateListener = listener
    }

    fun setBelveRenMemberAccountStateListener(listener: BelveRenMemberAccountStateListener?) {
        memberAccountStateListener = listener
    }

    fun setBelveRenNotificationListener(listener: BelveRenNotificationListener) {
        notificationListener = listener
    }

    fun setBelveRenSwitchMyFamiPayListener(listener: BelveRenSwitchMyFamiPayListener) {
        switchMyFamiPayListener = listener
    }

}
