/*
 * Turns payment and top-up notifications into one sealed event type. Notifications arrive either
 * as an encrypted socket message, whose action id is looked up and whose payload is decrypted and
 * parsed by decodeNtfData, or as a reverse-scan query reply that already carries its action and
 * payment result. Both converters map the same set of actions onto the same subclasses and return
 * null when the action is missing or unknown. Consumers then branch on the subclass, or use
 * onSuccess and onFailure, and can ask isPayPayEvent which payment group an event belongs to.
 */
package tw.com.belveren.core.model

import tw.com.belveren.core.payment.GroupType
import tw.com.belveren.core.payment.result.data.BasePaymentResultModel
import tw.com.belveren.core.socket.notification.BasePaymentConfirm
import tw.com.belveren.core.topup.result.TopUpResult
import com.belveren.trackingsdk.tag
import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import tw.com.belveren.core.api.res.model.ResGetReverseScanInfo
import tw.com.belveren.core.socket.SocketNotification
import tw.com.belveren.core.socket.component.SocketGuardInitTask
import tw.com.belveren.core.socket.notification.BaseEncNotification
import tw.com.belveren.core.socket.notification.model.SNtfPaymentConfirm
import tw.com.belveren.core.socket.notification.model.SNtfPaymentFail
import tw.com.belveren.core.socket.notification.model.SNtfPaymentSuccess
import tw.com.belveren.core.socket.notification.model.SNtfRevokeTopUpFail
import tw.com.belveren.core.socket.notification.model.SNtfRevokeTopUpSuccess
import tw.com.belveren.core.socket.notification.model.SNtfTopUpFail
import tw.com.belveren.core.socket.notification.model.SNtfTopUpSuccess
import tw.com.belveren.core.util.json.JsonUtil
import v1.Beagle

sealed class PaymentEventResult {
    /**
     * The when has no else, so adding a subclass will not compile until it gets a branch here;
     * events holding a payment result ask its groupType, PayPayFail is always true, and the rest
     * are false.
     */
    val isPayPayEvent: Boolean
        get() = when (this) {
            is RefundSuccess -> result.groupType == GroupType.PAYPAY
            is RefundFail -> result.groupType == GroupType.PAYPAY
            is PaymentSuccess -> result.groupType == GroupType.PAYPAY
            is CancelPaymentSuccess -> result.groupType == GroupType.PAYPAY
            is CancelPaymentFail -> result.groupType == GroupType.PAYPAY
            is PaymentFail -> result.groupType == GroupType.PAYPAY
            is PayPayFail -> true
            is ConfirmPayment -> false
            is UpdateMemberInfo -> false
            is TransferIn -> false
            is TopUpSuccess -> false
            is TopUpFail -> false
            is CancelTopUp -> false
            is RevokeTopUpSuccess -> false
            is RevokeTopUpFail -> false
        }

    // Hands a payment failure's result to onResult; returns this event for chaining.
    fun onFailure(onResult: (BasePaymentResultModel) -> Unit)
            : PaymentEventResult = apply { if (this is PaymentFail) onResult(result) }

    // Hands a payment success's result to onResult; returns this event for chaining.
    fun onSuccess(onResult: (BasePaymentResultModel) -> Unit)
            : PaymentEventResult = apply { if (this is PaymentSuccess) onResult(result) }

    /**
     * Carries the confirmation data itself rather than a result model; both converters build it,
     * one from a decoded payload and one from the reverse-scan reply.
     */
    class ConfirmPayment(val result: BasePaymentConfirm) : PaymentEventResult()

    class PaymentSuccess(val result: BasePaymentResultModel) : PaymentEventResult()

    class PaymentFail(val result: BasePaymentResultModel) : PaymentEventResult()
    class PayPayFail: PaymentEventResult()
    class CancelPaymentSuccess(val result: BasePaymentResultModel) : PaymentEventResult()
    class CancelPaymentFail(val result: BasePaymentResultModel) : PaymentEventResult()
    class RefundSuccess(val result: BasePaymentResultModel) : PaymentEventResult()
    class RefundFail(val result: BasePaymentResultModel) : PaymentEventResult()

    class UpdateMemberInfo : PaymentEventResult()
    class TransferIn : PaymentEventResult()
    /**
     * The top-up results are nullable: the reverse-scan path always passes null, and the socket
     * path passes null when the payload decodes to nothing.
     */
    class TopUpSuccess(val result: TopUpResult.TopUpSuccess?) : PaymentEventResult()
    class TopUpFail(val result: TopUpResult.TopUpFail?) : PaymentEventResult()
    class CancelTopUp : PaymentEventResult()

    class RevokeTopUpSuccess(val result: TopUpResult.TopUpSuccess.RevokeTopUpSuccess?) : PaymentEventResult()
    class RevokeTopUpFail(val result: TopUpResult.TopUpFail.RevokeTopUpFail?) : PaymentEventResult()
}

/**
 * Decrypting a payload may throw any of the exceptions listed on decodeNtfData; none of them are
 * caught here.
 */
fun BaseEncNotification.asPaymentEventResult(): PaymentEventResult? =
    when (SocketNotification.getNotification(this.actionID) ?: return null) {
        SocketNotification.UpdateMemberInfo -> {
            PaymentEventResult.UpdateMemberInfo()
        }
        SocketNotification.ConfirmPayment -> {
            // The tracking tag is recorded before decoding, so it is sent even if decoding then
            // throws.
            tag(Beagle.EventTag.E7001)
            // The !! means a payment notification whose payload decrypts to nothing throws
            // NullPointerException instead of yielding null.
            PaymentEventResult.ConfirmPayment(decodeNtfData<SNtfPaymentConfirm>(this.data)!!)
        }
        SocketNotification.PaymentSuccess -> {
            tag(Beagle.EventTag.E7002)
            PaymentEventResult.PaymentSuccess(decodeNtfData<SNtfPaymentSuccess>(this.data)!!.successResultModel)
        }
        SocketNotification.PaymentFail -> {
            tag(Beagle.EventTag.E7003)
            PaymentEventResult.PaymentFail(decodeNtfData<SNtfPaymentFail>(this.data)!!.failedResultModel)
        }
        SocketNotification.CancelPaymentSuccess -> {
            PaymentEventResult.CancelPaymentSuccess(decodeNtfData<SNtfPaymentFail>(this.data)!!.failedResultModel)
        }
        SocketNotification.CancelPaymentFail -> {
            PaymentEventResult.CancelPaymentFail(decodeNtfData<SNtfPaymentFail>(this.data)!!.failedResultModel)
        }
        SocketNotification.RefundSuccess -> {
            PaymentEventResult.RefundSuccess(decodeNtfData<SNtfPaymentFail>(this.data)!!.failedResultModel)
        }
        SocketNotification.RefundFail -> {
            PaymentEventResult.RefundFail(decodeNtfData<SNtfPaymentFail>(this.data)!!.failedResultModel)
        }
        SocketNotification.TopUpSuccess -> {
            PaymentEventResult.TopUpSuccess(
                (decodeNtfData<SNtfTopUpSuccess>(this.data))?.let {
                    TopUpResult.TopUpSuccess.TopUpCashSuccess.toTopUpCashSuccess(it)
                }
            )
        }
        SocketNotification.CancelTopUp -> {
            PaymentEventResult.CancelTopUp()
        }
        SocketNotification.TopUpFail -> {
            PaymentEventResult.TopUpFail(
                (decodeNtfData<SNtfTopUpFail>(this.data))?.RtnMsg?.let {
                    TopUpResult.TopUpFail(it)
                }
            )
        }
        SocketNotification.RevokeTopUpSuccess -> {
            PaymentEventResult.RevokeTopUpSuccess(
                (decodeNtfData<SNtfRevokeTopUpSuccess>(this.data))?.let {
                    TopUpResult.TopUpSuccess.RevokeTopUpSuccess.toRevokeTopUpSuccess(it)
                }
            )
        }
        SocketNotification.RevokeTopUpFail -> {
            PaymentEventResult.RevokeTopUpFail(
                decodeNtfData<SNtfRevokeTopUpFail>(this.data)?.let {
                    // Unlike TopUpFail, a missing RtnMsg becomes an empty message here, so any
                    // decoded payload yields a result.
                    TopUpResult.TopUpFail.RevokeTopUpFail(it.RtnMsg.orEmpty())
                }
            )
        }
        SocketNotification.TransferIn -> {
            tag(Beagle.EventTag.E7004)
            PaymentEventResult.TransferIn()
        }
        SocketNotification.PayPayFail -> {
            PaymentEventResult.PayPayFail()
        }
    }

// Decrypts the socket payload and parses it as T; an empty payload yields null.
@Throws(
    IOException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class
)
private inline fun <reified T : Any> decodeNtfData(encData: String): T? {
    val json = SocketGuardInitTask().newOrGetSocketGuard().decodeNotification(encData)
    return if (!json.isNullOrEmpty()) JsonUtil.newMoshi().adapter(T::class.java).fromJson(json) else null
}

/**
 * apiActionID is already a SocketNotification, so no lookup is needed and a null id returns null.
 * The reply itself serves as the confirmation, and its paymentResult is reused for every
 * payment-outcome case.
 */
fun ResGetReverseScanInfo.asPaymentEventResult(): PaymentEventResult? = when (this.apiActionID ?: return null) {
    SocketNotification.UpdateMemberInfo -> PaymentEventResult.UpdateMemberInfo()
    SocketNotification.ConfirmPayment -> {
        // This path records E7006 to E7008 rather than the socket path's E7001 to E7003, and
        // TransferIn is tagged only on the socket path.
        tag(Beagle.EventTag.E7006)
        PaymentEventResult.ConfirmPayment(this)
    }
    SocketNotification.PaymentSuccess -> {
        tag(Beagle.EventTag.E7007)
        PaymentEventResult.PaymentSuccess(this.paymentResult)
    }
    SocketNotification.PaymentFail -> {
        tag(Beagle.EventTag.E7008)
        PaymentEventResult.PaymentFail(this.paymentResult)
    }
    SocketNotification.CancelPaymentSuccess -> {
        PaymentEventResult.CancelPaymentSuccess(this.paymentResult)
    }
    SocketNotification.CancelPaymentFail -> {
        PaymentEventResult.CancelPaymentFail(this.paymentResult)
    }
    SocketNotification.RefundSuccess -> {
        PaymentEventResult.RefundSuccess(this.paymentResult)
    }
    SocketNotification.RefundFail -> {
        PaymentEventResult.RefundFail(this.paymentResult)
    }
    SocketNotification.TopUpSuccess -> {
        // The reply carries no top-up payload, so every top-up result on this path is null.
        PaymentEventResult.TopUpSuccess(null)
    }
    SocketNotification.CancelTopUp -> {
        PaymentEventResult.CancelTopUp()
    }
    SocketNotification.TopUpFail -> {
        PaymentEventResult.TopUpFail(null)
    }
    SocketNotification.RevokeTopUpSuccess -> {
        PaymentEventResult.RevokeTopUpSuccess(null)
    }
    SocketNotification.RevokeTopUpFail -> {
        PaymentEventResult.RevokeTopUpFail(null)
    }
    SocketNotification.TransferIn -> {
        PaymentEventResult.TransferIn()
    }
    SocketNotification.PayPayFail -> {
        PaymentEventResult.PayPayFail()
    }
}
