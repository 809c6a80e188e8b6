/*
 * Turns each socket PaymentEventResult into a TrafficQrSocketEvent.PaymentResult stored as
 * showPaymentResult in the view model's UI state. The two branches differ only in state,
 * TRAFFIC_QR_SUCCESS or TRAFFIC_QR_FAILED, and the payload they pass on.
 */
package tw.com.belveren.core.trafficqr.view.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

import tw.com.belveren.core.payment.result.NewPaymentResultViewModel
import tw.com.belveren.core.model.PaymentEventResult
import tw.com.belveren.core.trafficqr.view.model.TrafficQrSocketEvent

internal class TrafficQrObserveSocketCollector(private val viewModel: TrafficQrViewModel) :
    FlowCollector<PaymentEventResult> {
    override suspend fun emit(result: PaymentEventResult) {
        result.onSuccess { result ->
            viewModel._uiState.update {
                // Copying inside update keeps the other UI fields and retries if the state changes
                // concurrently.
                it.copy(
                    showPaymentResult = TrafficQrSocketEvent.PaymentResult(
                        state = NewPaymentResultViewModel.PaymentResultState.TRAFFIC_QR_SUCCESS,
                        result = result
                    )
                )
            }
        }.onFailure { result ->
            viewModel._uiState.update {
                // The failure payload is passed on unchanged, paired with TRAFFIC_QR_FAILED.
                it.copy(
                    showPaymentResult = TrafficQrSocketEvent.PaymentResult(
                        state = NewPaymentResultViewModel.PaymentResultState.TRAFFIC_QR_FAILED,
                        result = result
                    )
                )
            }
        }
    }
}
