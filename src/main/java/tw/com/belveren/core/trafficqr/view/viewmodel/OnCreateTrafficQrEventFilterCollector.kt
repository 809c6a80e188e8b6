/*
 * Forwards an event only when the view model's current UI state shows no traffic QR loading;
 * otherwise the event is dropped.
 */
package tw.com.belveren.core.trafficqr.view.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class OnCreateTrafficQrEventFilterCollector(
    private val downstream: FlowCollector<Unit>,
    private val viewModel: TrafficQrViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        if (!viewModel._uiState.value.isLoadingTrafficQr) downstream.emit(value)
    }
}
