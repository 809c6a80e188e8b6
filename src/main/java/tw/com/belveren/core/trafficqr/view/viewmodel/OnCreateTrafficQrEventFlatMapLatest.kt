/*
 * For each UI state, picks the flow whose barcode results are forwarded to the collector. The flow
 * is either refresh triggers, filtered by loading state and mapped to createBarcode calls, or an
 * empty flow.
 */
package tw.com.belveren.core.trafficqr.view.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

import tw.com.belveren.core.api.res.model.ResCreateBarcode
import tw.com.belveren.core.trafficqr.view.model.TrafficQrUiState

internal class OnCreateTrafficQrEventFlatMapLatest(
    private val viewModel: TrafficQrViewModel
) : suspend (FlowCollector<Result<ResCreateBarcode>>, TrafficQrUiState) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<ResCreateBarcode>>, uiState: TrafficQrUiState) {
        val flow = if (viewModel.observeRefreshTrafficQrEvent(uiState)) {
            OnCreateTrafficQrEventMap(
                OnCreateTrafficQrEventFilter(
                    viewModel._onRefreshTrafficQr.onStart(OnRefreshTrafficQrStart),
                    viewModel
                ),
                viewModel,
                uiState
            )
        } else {
            flow(OnCreateTrafficQrEventEmpty)
        }
        collector.emitAll(flow)
    }
}
