/*
 * Turns a stream of states into a Boolean stream: collecting it collects the upstream, passing
 * each state's confirm-click flag downstream.
 */
package tw.com.belveren.core.payment.scancode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tw.com.belveren.core.payment.scancode.model.NewPaymentScanCodeUiState

private class PaymentConfirmClickFlow(
    private val upstream: Flow<NewPaymentScanCodeUiState>
) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(PaymentConfirmClickCollector(collector))
    }
}
