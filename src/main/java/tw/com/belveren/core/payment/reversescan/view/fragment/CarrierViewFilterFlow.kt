/*
 * Filters an upstream state flow down to the states with showCarrierView set by wrapping each
 * collector in CarrierViewFilterCollector; the element type stays the same.
 */
package tw.com.belveren.core.payment.reversescan.view.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tw.com.belveren.core.payment.reversescan.view.model.PaymentReverseUiState

class CarrierViewFilterFlow(
    private val upstream: Flow<PaymentReverseUiState>
) : Flow<PaymentReverseUiState> {
    override suspend fun collect(collector: FlowCollector<PaymentReverseUiState>) {
        upstream.collect(CarrierViewFilterCollector(collector))
    }
}
