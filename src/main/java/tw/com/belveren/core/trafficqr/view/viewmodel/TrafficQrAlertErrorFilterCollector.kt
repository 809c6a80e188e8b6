/*
 * Wraps a downstream collector and passes on each throwable except ResRtnCodeException, which is
 * dropped.
 */
package tw.com.belveren.core.trafficqr.view.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import tw.com.belveren.core.api.exception.ResRtnCodeException

internal class TrafficQrAlertErrorFilterCollector(
    private val unsafeFlow: FlowCollector<Throwable>,
) : FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {
        // Subclasses of ResRtnCodeException fail this check too.
        if (value !is ResRtnCodeException) {
            unsafeFlow.emit(value)
        }
    }
}
