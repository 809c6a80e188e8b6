/*
 * Cold flow of payment results built on the UI state flow: each collect subscribes upstream
 * through PaymentResultCollector and emits a pair only for states that hold both a status and a
 * result, repeats included.
 */
package tw.com.belveren.core.payment.scancode

import kotlin.Pair

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import tw.com.belveren.core.payment.result.NewPaymentResultViewModel
import tw.com.belveren.core.payment.result.data.BasePaymentResultModel
import tw.com.belveren.core.payment.scancode.model.NewPaymentScanCodeUiState

class PaymentResultFlow(private val upstream: Flow<NewPaymentScanCodeUiState>) : Flow<Pair<NewPaymentResultViewModel.PaymentResultState, BasePaymentResultModel>> {
    override suspend fun collect(collector: FlowCollector<Pair<NewPaymentResultViewModel.PaymentResultState, BasePaymentResultModel>>) {
        upstream.collect(PaymentResultCollector(collector))
    }
}
