/*
 * Collector that maps each UI state to whether the negative-balance alert is due: true only when
 * showing is requested and the alert has not yet been shown.
 */
package tw.com.belveren.core.payment.scancode

import kotlinx.coroutines.flow.FlowCollector

import tw.com.belveren.core.payment.scancode.model.NewPaymentScanCodeUiState

class NegativeBalanceAlertCollector<T>(private val downstream: FlowCollector<Boolean>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        val uiState = value as NewPaymentScanCodeUiState
        downstream.emit(uiState.showNegativeBalances && !uiState.isNegativeBalancesShowed)
    }
}
