/*
 * Turns each UI state into a (result status, result) pair for the downstream collector and emits
 * only when both are non-null, so states missing either one are dropped.
 */
package tw.com.belveren.core.payment.scancode

import kotlin.Pair

import kotlinx.coroutines.flow.FlowCollector

import tw.com.belveren.core.payment.result.NewPaymentResultViewModel
import tw.com.belveren.core.payment.result.data.BasePaymentResultModel
import tw.com.belveren.core.payment.scancode.model.NewPaymentScanCodeUiState

class PaymentResultCollector<T>(private val downstream: FlowCollector<Pair<NewPaymentResultViewModel.PaymentResultState, BasePaymentResultModel>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast: a value of any other type throws ClassCastException.
        val uiState = value as NewPaymentScanCodeUiState
        val resultState = uiState.resultStatus?.let { resultStatus -> uiState.result?.let { result -> Pair(resultStatus, result) } }
        resultState?.let { downstream.emit(it) }
    }
}
