/*
 * Forwards the clickConfirmPaymentBtn value of each received state to the wrapped collector.
 */
package tw.com.belveren.core.payment.scancode

import kotlinx.coroutines.flow.FlowCollector
import tw.com.belveren.core.payment.scancode.model.NewPaymentScanCodeUiState

internal class PaymentConfirmClickCollector<T>(private val collector: FlowCollector<Boolean>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a state fails this cast with ClassCastException.
        value as NewPaymentScanCodeUiState
        collector.emit(value.clickConfirmPaymentBtn)
    }
}
