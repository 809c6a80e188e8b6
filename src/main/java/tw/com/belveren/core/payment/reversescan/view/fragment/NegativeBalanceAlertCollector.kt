/*
 * Emits true only when negative balances should show and have not yet been shown; every other
 * state emits false, e.g. both flags true gives false.
 */
package tw.com.belveren.core.payment.reversescan.view.fragment

import kotlinx.coroutines.flow.FlowCollector
import tw.com.belveren.core.payment.reversescan.view.model.PaymentReverseUiState

class NegativeBalanceAlertCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<PaymentReverseUiState> {
    override suspend fun emit(value: PaymentReverseUiState) {
        collector.emit(value.showNegativeBalances && !value.isNegativeBalancesShowed)
    }
}
