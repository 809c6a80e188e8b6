/*
 * Turns the current member state into event broadcasts for BelveRenEventBroadcastReceiver. The
 * public sendEvent(ctx, eventType) reads the user state, takes its account and calls the helper
 * for that type, which wraps the account in EventData. Every helper ends in the private sendEvent,
 * which puts the data under MAIN_DATA and broadcasts it inside this package. Login events are
 * never produced from state here; they come only from sendLoginEvent, which takes the account and
 * bind time as arguments.
 */
package tw.com.belveren.core.internal

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import java.io.Serializable

import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.model.UserState
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.util.log.LogUtil

class BelveRenEventBroadcaster {
    /**
     * 核心廣播功能，透過PlusPayEventBroadcastReceivecr接收資訊
     */
    companion object {
        /**
         * Nothing is sent until an application id is stored. The broadcast stays within this
         * package and reaches only receivers holding "<applicationId>.permission.BELVEREN_EVENT".
         */
        private fun sendEvent(ctx: Context, eventData: EventData) {
            val applicationId: String = PrefsDataSource.applicationId
            if (!TextUtils.isEmpty(applicationId)) {
                LogUtil.log("sendEvent ->" + eventData.eventType)

                val intent: Intent = Intent("EVENT.BELVEREN_MESSAGE")
                // The cast selects the Serializable putExtra overload; the receiver reads the
                // value back under the same MAIN_DATA key.
                intent.putExtra(BelveRenEventDataField.MAIN_DATA, eventData as Serializable)
                intent.setPackage(ctx.packageName)
                ctx.sendBroadcast(intent, "$applicationId.permission.BELVEREN_EVENT")
            }
        }

        fun sendEvent(ctx: Context, eventType: EventType) {
            // Reads the flow's current value once; later state changes do not affect this call.
            val userState: UserState = BelveRenCoreInjects.dependencies.memberRepository.userStateFlow.value
            // mid 0 counts as no member: then only onExitSDK is still sent, with an empty account.
            if (userState.mid != 0L) {
                val ePaymentAccount = userState.belveRenAccount
                // With a member but an empty account, nothing is sent, not even onExitSDK.
                if (ePaymentAccount.length > 0) {
                    when (eventType) {
                        EventType.onRegisterCompleted -> {
                            sendRegisterCompletedEvent(ctx, ePaymentAccount)
                        }

                        EventType.onLogout -> {
                            sendLogoutEvent(ctx, ePaymentAccount)
                        }

                        EventType.onUnbind -> {
                            sendUnbindEvent(ctx, ePaymentAccount)
                        }

                        EventType.onExitSDK -> {
                            sendExitSDKEvent(ctx, ePaymentAccount)
                        }
                        EventType.onSwitchMyFamiPay -> {
                            sendSwitchMyFamiPayEvent(ctx, ePaymentAccount)
                        }
                        // EventType.onLogin
                        else -> {}
                    }
                }
            } else {
                if (eventType == EventType.onExitSDK){
                    // The empty account reaches listeners as "" after the receiver's orEmpty.
                    sendExitSDKEvent(ctx,"")
                }
            }
        }

        private fun sendRegisterCompletedEvent(ctx: Context, ePaymentAccount: String?) {
            sendEvent(ctx, EventData(EventType.onRegisterCompleted, ePaymentAccount))
        }

        internal fun sendLoginEvent(ctx: Context, ePaymentAccount: String?, fmBindTime: String?) {
            sendEvent(ctx, EventData(EventType.onLogin, ePaymentAccount, fmBindTime))
        }

        //logout event
        private fun sendLogoutEvent(ctx: Context, ePaymentAccount: String?) {
            sendEvent(ctx, EventData(EventType.onLogout, ePaymentAccount))
        }

        //unbind event
        private fun sendUnbindEvent(ctx: Context, ePaymentAccount: String?) {
            sendEvent(ctx, EventData(EventType.onUnbind, ePaymentAccount))
        }

        //exit event
        private fun sendExitSDKEvent(ctx: Context, ePaymentAccount: String?) {
            sendEvent(ctx, EventData(EventType.onExitSDK, ePaymentAccount))
        }
        //切換我的FamiPay Event
        private fun sendSwitchMyFamiPayEvent(ctx: Context, ePaymentAccount: String?) {
            sendEvent(ctx, EventData(EventType.onSwitchMyFamiPay, ePaymentAccount))
        }

    }
}
