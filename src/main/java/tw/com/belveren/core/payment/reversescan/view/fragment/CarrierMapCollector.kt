/*
 * Forwards only the carrier field of each received state downstream, so nulls and repeated values
 * reach the collector unchanged.
 */
package tw.com.belveren.core.payment.reversescan.view.fragment

import kotlinx.coroutines.flow.FlowCollector
import tw.com.belveren.core.payment.reversescan.view.model.PaymentReverseUiState

class CarrierMapCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<PaymentReverseUiState> {
    override suspend fun emit(value: PaymentReverseUiState) {
        collector.emit(value.carrier)
    }
}
