/*
 * Cold flow of negative-balance alert flags: each collect subscribes to the UI state flow anew and
 * emits one Boolean per state, repeats included.
 */
package tw.com.belveren.core.payment.scancode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import tw.com.belveren.core.payment.scancode.model.NewPaymentScanCodeUiState

class NegativeBalanceAlertFlow(private val upstream: Flow<NewPaymentScanCodeUiState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NegativeBalanceAlertCollector(collector))
    }
}
