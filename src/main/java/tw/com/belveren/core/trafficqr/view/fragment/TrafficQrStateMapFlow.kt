/*
 * Turns the UI state flow into a flow of trafficQr strings by collecting it through
 * TrafficQrStateMapCollector.
 */
package tw.com.belveren.core.trafficqr.view.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tw.com.belveren.core.trafficqr.view.model.TrafficQrUiState

internal class TrafficQrStateMapFlow(private val upstream: Flow<TrafficQrUiState>) : Flow<String?> {
    /**
     * Nothing runs until collected, and each collection starts a fresh upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<String?>) = upstream
            .collect(collector = TrafficQrStateMapCollector(downstream = collector))
}
