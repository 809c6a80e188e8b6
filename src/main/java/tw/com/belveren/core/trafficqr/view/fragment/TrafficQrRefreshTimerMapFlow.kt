/*
 * A cold flow that maps a stream of UI states to timer finish times, and each collect starts a new
 * collection of the source.
 */
package tw.com.belveren.core.trafficqr.view.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import tw.com.belveren.core.trafficqr.view.model.TrafficQrUiState

internal class TrafficQrRefreshTimerMapFlow(
    private val source: Flow<TrafficQrUiState>,
    val fragment: TrafficQrFragment
) : Flow<Long?> {
    override suspend fun collect(downstream: FlowCollector<Long?>) {
        // Runs in the collector's coroutine and ends when the source completes or is cancelled;
        // every state passes through TrafficQrRefreshTimerMapCollector.
        source.collect(
            TrafficQrRefreshTimerMapCollector(
                downstream,
                fragment
            )
        )
    }

}
