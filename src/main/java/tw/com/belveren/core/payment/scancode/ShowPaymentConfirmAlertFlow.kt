/*
 * Wraps a state flow so each collection runs the upstream through
 * ShowPaymentConfirmAlertCollector, producing one Boolean per upstream state; nothing is cached or
 * deduplicated.
 */
package tw.com.belveren.core.payment.scancode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tw.com.belveren.core.payment.scancode.model.NewPaymentScanCodeUiState

private class ShowPaymentConfirmAlertFlow(private val upstream: Flow<NewPaymentScanCodeUiState>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ShowPaymentConfirmAlertCollector(collector))
    }
}
