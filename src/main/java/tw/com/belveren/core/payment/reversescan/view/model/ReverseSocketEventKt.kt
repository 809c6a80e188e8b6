@file:JvmName("ReverseSocketEventKt")

package tw.com.belveren.core.payment.reversescan.view.model

import com.appGuard.sdk.DexWall

import tw.com.belveren.core.model.PaymentEventResult

/**
 * The DexWall.cL result is cast with as, so a non-ReverseSocketEvent value throws
 * ClassCastException.
 */
fun PaymentEventResult.asSocketEvent(): ReverseSocketEvent {
    return DexWall.cL(this, 4420) as ReverseSocketEvent
}

private fun PaymentEventResult.createPayPaySocketEvent(): PayPayReverseSocketEvent {
    return DexWall.cL(this, 4421) as PayPayReverseSocketEvent
}

private fun PaymentEventResult.createPaymentSocketEvent(): PaymentReverseSocketEvent {
    return DexWall.cL(this, 4422) as PaymentReverseSocketEvent
}
