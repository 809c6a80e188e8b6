/*
 * Turns each upstream refresh event into a createBarcode result. It uses the payment method from
 * the UI state captured when this flow was built, not the latest state.
 */
package tw.com.belveren.core.trafficqr.view.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import tw.com.belveren.core.api.res.model.ResCreateBarcode
import tw.com.belveren.core.trafficqr.view.model.TrafficQrUiState

internal class OnCreateTrafficQrEventMap(
    private val upstream: Flow<Unit>,
    private val viewModel: TrafficQrViewModel,
    private val uiState: TrafficQrUiState
) : Flow<Result<ResCreateBarcode>> {
    override suspend fun collect(collector: FlowCollector<Result<ResCreateBarcode>>) {
        upstream.collect(OnCreateTrafficQrEventMapCollector(collector, viewModel, uiState))
    }
}
