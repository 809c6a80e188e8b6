/*
 * Flow that collects upstream through TrafficQrAlertErrorFilterCollector, so ResRtnCodeException
 * values never reach the supplied collector.
 */
package tw.com.belveren.core.trafficqr.view.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TrafficQrAlertErrorFilterFlow(private val upstream: Flow<Throwable>) :
    Flow<Throwable> {
    override suspend fun collect(collector: FlowCollector<Throwable>) {
        upstream.collect(TrafficQrAlertErrorFilterCollector(collector))
    }
}
