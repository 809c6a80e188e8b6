package tw.com.belveren.core.trafficqr.view.fragment

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// Emits the countdown for the given finish time, or a single null when there is none.
private suspend fun TrafficQrFragment.emitRefreshTimer(
    downstream: FlowCollector<Int?>,
    value: Long?
) {
    // emitAll returns only once the countdown flow completes, so this call suspends for its whole
    // run.
    downstream.emitAll(
        value?.let { time ->
            trafficQrTimerFlow(time)
        } ?: flow<Int?> { emit(null) },
    )
}
