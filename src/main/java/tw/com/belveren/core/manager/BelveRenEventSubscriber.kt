/*
 * Registers one broadcast receiver for the EVENT.BELVEREN_MESSAGE action and passes each listener
 * setter to that same receiver instance. Because the receiver is created once per subscriber,
 * listeners can be attached before or after subscribe and are kept across an unsubscribe.
 */
package tw.com.belveren.core.manager

import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import tw.com.belveren.core.internal.BelveRenEventBroadcastReceiver
import tw.com.belveren.core.prefs.PrefsDataSource

class BelveRenEventSubscriber(private var ctx: Context) {

    private val mReceiver = BelveRenEventBroadcastReceiver()

    fun subscribe() {
        // This is read on every subscribe, so the permission follows the current value:
        // com.example.app gives com.example.app.permission.BELVEREN_EVENT.
        val applicationId = PrefsDataSource.applicationId
        val intentFilter = IntentFilter("EVENT.BELVEREN_MESSAGE")
        // The receiver is not exported and is guarded by the permission, so a sender must hold
        // that permission; the null handler means onReceive runs on the main thread.
        ContextCompat
            .registerReceiver(
                ctx,
                mReceiver,
                intentFilter,
                "$applicationId.permission.BELVEREN_EVENT",
                null,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
    }

    fun unsubscribe() {
        // Android throws IllegalArgumentException if this receiver is not registered, so call this
        // only after an earlier subscribe.
        ctx.unregisterReceiver(mReceiver)
    }

    fun setBelveRenLoginStateListener(listener: BelveRenLoginStateListener){
        this.mReceiver.setBelveRenLoginStateListener(listener)
    }

    fun setBelveRenMemberAccountStateListener(listener: BelveRenMemberAccountStateListener){
        this.mReceiver.setBelveRenMemberAccountStateListener(listener)
    }

    fun setBelveRenNotificationListener(listener: BelveRenNotificationListener){
        this.mReceiver.setBelveRenNotificationListener(listener)
    }

    fun setBelveRenSwitchMyFamiPayListener(switchMyFamiPayListener: BelveRenSwitchMyFamiPayListener) {
        this.mReceiver.setBelveRenSwitchMyFamiPayListener(switchMyFamiPayListener)
    }
}
