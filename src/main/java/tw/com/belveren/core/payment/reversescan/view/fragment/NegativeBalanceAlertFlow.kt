/*
 * Turns each UI state into a Boolean that says whether the negative-balance alert is due, emitting
 * one value per state through NegativeBalanceAlertCollector.
 */
package tw.com.belveren.core.payment.reversescan.view.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tw.com.belveren.core.payment.reversescan.view.model.PaymentReverseUiState

class NegativeBalanceAlertFlow(
    private val upstream: Flow<PaymentReverseUiState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NegativeBalanceAlertCollector(collector))
    }
}
