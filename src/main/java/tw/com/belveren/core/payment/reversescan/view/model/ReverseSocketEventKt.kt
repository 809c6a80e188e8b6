/*
 * Maps a PaymentEventResult to a ReverseSocketEvent. PayPay events map to PayPayReverseSocketEvent
 * variants. Other success, fail and confirm events map to PaymentReverseSocketEvent variants.
 * Anything else becomes NotSupport. The public function picks the family, then a private helper
 * picks the variant and passes the event's result along.
 */
@file:JvmName("ReverseSocketEventKt")

package tw.com.belveren.core.payment.reversescan.view.model

import tw.com.belveren.core.model.PaymentEventResult

/**
 * Events that neither screen handles become NotSupport, which navigates nowhere.
 */
fun PaymentEventResult.asSocketEvent(): ReverseSocketEvent {
    return when {
        isPayPayEvent -> createPayPaySocketEvent()
        // Only these three types reach createPaymentSocketEvent, so its else branch always sees a
        // PaymentFail and the cast there holds.
        this is PaymentEventResult.PaymentSuccess || this is PaymentEventResult.PaymentFail ||
            this is PaymentEventResult.ConfirmPayment -> createPaymentSocketEvent()
        else -> PayPayReverseSocketEvent.NotSupport()
    }
}

private fun PaymentEventResult.createPayPaySocketEvent(): PayPayReverseSocketEvent {
    // A PayPay event of any other type still yields NotSupport.
    return when (this) {
        is PaymentEventResult.PaymentSuccess -> PayPayReverseSocketEvent.PaymentSuccess(result)
        is PaymentEventResult.PaymentFail -> PayPayReverseSocketEvent.PaymentFail(result)
        is PaymentEventResult.ConfirmPayment -> PayPayReverseSocketEvent.ConfirmPayment(result)
        else -> PayPayReverseSocketEvent.NotSupport()
    }
}

private fun PaymentEventResult.createPaymentSocketEvent(): PaymentReverseSocketEvent {
    return when (this) {
        is PaymentEventResult.PaymentSuccess -> PaymentReverseSocketEvent.PaymentSuccess(result)
        is PaymentEventResult.ConfirmPayment -> PaymentReverseSocketEvent.ConfirmPayment(result)
        else -> PaymentReverseSocketEvent.PaymentFail((this as PaymentEventResult.PaymentFail).result)
    }
}
