/*
 * Wraps the refresh trigger flow so that each Unit event goes downstream only while no traffic QR
 * load is in progress.
 */
package tw.com.belveren.core.trafficqr.view.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnCreateTrafficQrEventFilter(
    private val upstream: Flow<Unit>,
    private val viewModel: TrafficQrViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(OnCreateTrafficQrEventFilterCollector(collector, viewModel))
    }
}
