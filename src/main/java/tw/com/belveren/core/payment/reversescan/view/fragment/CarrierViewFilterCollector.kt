/*
 * Passes a state downstream only when showCarrierView is true; other states are dropped silently,
 * so the downstream collector may receive nothing at all.
 */
package tw.com.belveren.core.payment.reversescan.view.fragment

import kotlinx.coroutines.flow.FlowCollector
import tw.com.belveren.core.payment.reversescan.view.model.PaymentReverseUiState

class CarrierViewFilterCollector(
    private val collector: FlowCollector<PaymentReverseUiState>
) : FlowCollector<PaymentReverseUiState> {
    override suspend fun emit(value: PaymentReverseUiState) {
        if (value.showCarrierView) {
            collector.emit(value)
        }
    }
}
