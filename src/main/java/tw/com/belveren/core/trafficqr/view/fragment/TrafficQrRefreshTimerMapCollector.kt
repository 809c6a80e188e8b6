/*
 * Turns each incoming UI state into a timer finish time and passes it downstream, one value per
 * state, in arrival order.
 */
package tw.com.belveren.core.trafficqr.view.fragment

import kotlinx.coroutines.flow.FlowCollector

import tw.com.belveren.core.trafficqr.view.model.TrafficQrUiState

internal class TrafficQrRefreshTimerMapCollector(
    private val downstream: FlowCollector<Long?>,
    private val fragment: TrafficQrFragment
) : FlowCollector<TrafficQrUiState> {

    override suspend fun emit(value: TrafficQrUiState) {
        fragment.run {
            // run brings the fragment into scope, so its mapToFinishTimerTime can be called on the
            // state.
            downstream.emit(mapToFinishTimerTime(value))
        }
    }
}
