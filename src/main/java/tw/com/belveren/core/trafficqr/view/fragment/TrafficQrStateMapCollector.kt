/*
 * Forwards each UI state downstream as only its trafficQr string, which may be null.
 */
package tw.com.belveren.core.trafficqr.view.fragment

import kotlinx.coroutines.flow.FlowCollector
import tw.com.belveren.core.trafficqr.view.model.TrafficQrUiState

internal class TrafficQrStateMapCollector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<TrafficQrUiState> {
    override suspend fun emit(value: TrafficQrUiState) {
        // Null values are passed on unfiltered.
        downstream.emit(value = value.trafficQr)
    }
}
