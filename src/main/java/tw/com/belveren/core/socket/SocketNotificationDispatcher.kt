/*
 * Turns each encrypted socket notification into a typed notification and publishes it. dispatch
 * picks a branch by comparing msg.actionID with the SocketNotification entries, decrypts msg.data
 * with the guard from a new SocketGuardInitTask and parses the text with that branch's Moshi
 * adapter. It then wraps the result together with the original message through
 * BaseNotification.new_ and tags some of the wrappers. Any non-null result is posted to the
 * companion SimpleSubject on the main coroutine dispatcher, so every dispatcher instance feeds the
 * same subject. Unknown actions, empty decrypted text and the JSON literal null publish nothing.
 */
package tw.com.belveren.core.socket

import com.belveren.trackingsdk.tag
import com.squareup.moshi.JsonAdapter

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import tw.com.belveren.core.socket.component.SocketGuardInitTask
import tw.com.belveren.core.socket.notification.BaseEncNotification
import tw.com.belveren.core.socket.notification.field.BaseNotification
import tw.com.belveren.core.socket.notification.model.SNtfBase
import tw.com.belveren.core.socket.notification.model.SNtfPayPayFailed
import tw.com.belveren.core.socket.notification.model.SNtfPaymentConfirm
import tw.com.belveren.core.socket.notification.model.SNtfPaymentFail
import tw.com.belveren.core.socket.notification.model.SNtfPaymentSuccess
import tw.com.belveren.core.socket.notification.model.SNtfRevokeTopUpFail
import tw.com.belveren.core.socket.notification.model.SNtfRevokeTopUpSuccess
import tw.com.belveren.core.socket.notification.model.SNtfTopUpFail
import tw.com.belveren.core.socket.notification.model.SNtfTopUpSuccess
import tw.com.belveren.core.socket.notification.model.SNtfTransferIn
import tw.com.belveren.core.socket.notification.model.SNtfUpdateMemberInfo
import tw.com.belveren.core.util.json.JsonUtil
import tw.com.belveren.core.util.observable.SimpleSubject

import v1.Beagle

class SocketNotificationDispatcher(private var dataConverter: SocketDataConverter) {
    companion object {
        /**
         * Shared by all instances through the companion, it is constructed with a placeholder
         * notification whose actionID is "-1", whose data is empty and whose payload is an empty
         * SNtfBase.
         */
        internal val subject: SimpleSubject<BaseNotification<SNtfBase>> =
            SimpleSubject(BaseNotification.new_(BaseEncNotification("-1",""), SNtfBase()))

        /**
         * Returns the same shared subject that dispatch publishes to.
         */
        fun getSubject(): SimpleSubject<BaseNotification<SNtfBase>> {
            return subject
        }
    }

    /**
     * Runs on the caller's thread up to the publish step. Decryption and parse exceptions are not
     * caught here and propagate out of dispatch.
     */
    fun dispatch(msg: BaseEncNotification) {
        // The when checks the actionIDs from top to bottom and takes the first match, so if two
        // SocketNotification entries had the same ID, only the earlier branch would run.
        val decMsg: BaseNotification<SNtfBase>? = when {
            msg.actionID == SocketNotification.ConfirmPayment.actionID -> {
                val data = msg.data
                // Every branch repeats this pattern: a new SocketGuardInitTask supplies the guard,
                // and its decodeNotification turns the encrypted data string into plain JSON text.
                val decData = SocketGuardInitTask().newOrGetSocketGuard().decodeNotification(data)
                // The adapter is created only for non-empty text. A null adapter makes the safe
                // call below skip fromJson, so an empty decode leaves decMsg null and nothing is
                // published.
                val adapter: JsonAdapter<SNtfPaymentConfirm>? =
                    if(!decData.isNullOrEmpty()) {
                        JsonUtil.newMoshi().adapter(SNtfPaymentConfirm::class.java)
                    } else {
                        null
                    }
                // Malformed JSON throws from Moshi. The JSON literal null returns null and the
                // message is skipped.
                val decDataObj = adapter?.fromJson(decData)
                // apply runs the tag extension on the new wrapper and still returns that wrapper,
                // so the tagged object becomes decMsg. The three payment branches and TransferIn
                // each pass a different EventTag.
                decDataObj?.let { BaseNotification.new_(msg, it).apply { tag(Beagle.EventTag.E7001) } }
            }
            // Same steps as above, with SNtfPaymentSuccess as the target class and E7002 as the
            // tag.
            msg.actionID == SocketNotification.PaymentSuccess.actionID -> {
                val data = msg.data
                val decData = SocketGuardInitTask().newOrGetSocketGuard().decodeNotification(data)
                val adapter: JsonAdapter<SNtfPaymentSuccess>? =
                    if(!decData.isNullOrEmpty()) {
                        JsonUtil.newMoshi().adapter(SNtfPaymentSuccess::class.java)
                    } else {
                        null
                    }
                val decDataObj = adapter?.fromJson(decData)
                decDataObj?.let { BaseNotification.new_(msg, it).apply { tag(Beagle.EventTag.E7002) } }
            }
            // Same steps for SNtfPaymentFail, tagged E7003.
            msg.actionID == SocketNotification.PaymentFail.actionID -> {
                val data = msg.data
                val decData = SocketGuardInitTask().newOrGetSocketGuard().decodeNotification(data)
                val adapter: JsonAdapter<SNtfPaymentFail>? =
                    if(!decData.isNullOrEmpty()) {
                        JsonUtil.newMoshi().adapter(SNtfPaymentFail::class.java)
                    } else {
                        null
                    }
                val decDataObj = adapter?.fromJson(decData)
                decDataObj?.let { BaseNotification.new_(msg, it).apply { tag(Beagle.EventTag.E7003) } }
            }
            // From here on only TransferIn adds a tag. This branch and the top-up, revoke and
            // PayPay branches publish the wrapper without a tag.
            msg.actionID == SocketNotification.UpdateMemberInfo.actionID -> {
                val data = msg.data
                val decData = SocketGuardInitTask().newOrGetSocketGuard().decodeNotification(data)
                val adapter: JsonAdapter<SNtfUpdateMemberInfo>? =
                    if(!decData.isNullOrEmpty()) {
                        JsonUtil.newMoshi().adapter(SNtfUpdateMemberInfo::class.java)
                    } else {
                        null
                    }
                val decDataObj = adapter?.fromJson(decData)
                decDataObj?.let { BaseNotification.new_(msg, it) }
            }
            // Same pattern, parsing into SNtfTopUpFail with no tag.
            msg.actionID == SocketNotification.TopUpFail.actionID -> {
                val data = msg.data
                val decData = SocketGuardInitTask().newOrGetSocketGuard().decodeNotification(data)
                val adapter: JsonAdapter<SNtfTopUpFail>? =
                    if(!decData.isNullOrEmpty()) {
                        JsonUtil.newMoshi().adapter(SNtfTopUpFail::class.java)
                    } else {
                        null
                    }
                val decDataObj = adapter?.fromJson(decData)
                decDataObj?.let { BaseNotification.new_(msg, it) }
            }
            msg.actionID == SocketNotification.TopUpSuccess.actionID -> {
                val data = msg.data
                val decData = SocketGuardInitTask().newOrGetSocketGuard().decodeNotification(data)
                val adapter: JsonAdapter<SNtfTopUpSuccess>? =
                    if(!decData.isNullOrEmpty()) {
                        JsonUtil.newMoshi().adapter(SNtfTopUpSuccess::class.java)
                    } else {
                        null
                    }
                val decDataObj = adapter?.fromJson(decData)
                decDataObj?.let { BaseNotification.new_(msg, it) }
            }
            // The two revoke branches differ only in their action ID and target class.
            msg.actionID == SocketNotification.RevokeTopUpSuccess.actionID -> {
                val data = msg.data
                val decData = SocketGuardInitTask().newOrGetSocketGuard().decodeNotification(data)
                val adapter: JsonAdapter<SNtfRevokeTopUpSuccess>? =
                    if(!decData.isNullOrEmpty()) {
                        JsonUtil.newMoshi().adapter(SNtfRevokeTopUpSuccess::class.java)
                    } else {
                        null
                    }
                val decDataObj = adapter?.fromJson(decData)
                decDataObj?.let { BaseNotification.new_(msg, it) }
            }
            msg.actionID == SocketNotification.RevokeTopUpFail.actionID -> {
                val data = msg.data
                val decData = SocketGuardInitTask().newOrGetSocketGuard().decodeNotification(data)
                val adapter: JsonAdapter<SNtfRevokeTopUpFail>? =
                    if(!decData.isNullOrEmpty()) {
                        JsonUtil.newMoshi().adapter(SNtfRevokeTopUpFail::class.java)
                    } else {
                        null
                    }
                val decDataObj = adapter?.fromJson(decData)
                decDataObj?.let { BaseNotification.new_(msg, it) }
            }
            // Parses into SNtfTransferIn and tags the wrapper with E7004 before it is published.
            msg.actionID == SocketNotification.TransferIn.actionID -> {
                val data = msg.data
                val decData = SocketGuardInitTask().newOrGetSocketGuard().decodeNotification(data)
                val adapter: JsonAdapter<SNtfTransferIn>? =
                    if(!decData.isNullOrEmpty()) {
                        JsonUtil.newMoshi().adapter(SNtfTransferIn::class.java)
                    } else {
                        null
                    }
                val decDataObj = adapter?.fromJson(decData)
                decDataObj?.let { BaseNotification.new_(msg, it).apply { tag(Beagle.EventTag.E7004) } }
            }
            // Last matched action, parsed into SNtfPayPayFailed without a tag. Any other actionID
            // falls to the else branch and yields null.
            msg.actionID == SocketNotification.PayPayFail.actionID -> {
                val data = msg.data
                val decData = SocketGuardInitTask().newOrGetSocketGuard().decodeNotification(data)
                val adapter: JsonAdapter<SNtfPayPayFailed>? =
                    if(!decData.isNullOrEmpty()) {
                        JsonUtil.newMoshi().adapter(SNtfPayPayFailed::class.java)
                    } else {
                        null
                    }
                val decDataObj = adapter?.fromJson(decData)
                decDataObj?.let { BaseNotification.new_(msg, it) }
            }
            else -> null
        }
        // Only a decoded message is published. A null decMsg means the action was unknown or the
        // payload decoded to nothing.
        if (decMsg != null) {
            // MainScope uses the main dispatcher, so notify runs later on the main thread and
            // dispatch returns before observers are reached. A new scope is created for every
            // message.
            MainScope().launch {
                getSubject().notify(decMsg)
            }
        }
    }
}
