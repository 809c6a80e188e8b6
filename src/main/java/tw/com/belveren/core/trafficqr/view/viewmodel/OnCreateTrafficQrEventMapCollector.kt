/*
 * On each event, marks the view model as loading a traffic QR. It then sends the payment
 * repository a traffic QR request built from the captured selected payment method and emits the
 * result.
 */
package tw.com.belveren.core.trafficqr.view.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

import tw.com.belveren.core.api.req.model.ReqCreateBarcode
import tw.com.belveren.core.api.res.model.ResCreateBarcode
import tw.com.belveren.core.trafficqr.view.model.TrafficQrUiState

internal class OnCreateTrafficQrEventMapCollector(
    private val downstream: FlowCollector<Result<ResCreateBarcode>>,
    private val viewModel: TrafficQrViewModel,
    private val uiState: TrafficQrUiState
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Because this flag is set first, the filter collector drops refresh events that arrive
        // while it stays true.
        viewModel._uiState.update { current ->
            current.copy(isLoadingTrafficQr = true)
        }
        // The captured state must have a selected payment method; otherwise the !! throws.
        downstream.emit(
            viewModel.paymentRepository.createBarcode(
                ReqCreateBarcode.createTrafficQrRequest(
                    uiState.selectPaymentMethod!!.paymentType,
                    uiState.selectPaymentMethod.payId
                )
            )
        )
    }
}
