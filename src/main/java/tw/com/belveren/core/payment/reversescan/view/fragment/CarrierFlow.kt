/*
 * Maps every upstream UI state to its carrier through CarrierMapCollector, emitting one nullable
 * string per state with no filtering or de-duplication.
 */
package tw.com.belveren.core.payment.reversescan.view.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tw.com.belveren.core.payment.reversescan.view.model.PaymentReverseUiState

class CarrierFlow(
    private val upstream: Flow<PaymentReverseUiState>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(CarrierMapCollector(collector))
    }
}
