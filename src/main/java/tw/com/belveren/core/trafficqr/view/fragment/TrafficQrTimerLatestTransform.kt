/*
 * For each incoming string, emits a whole countdown toward the fixed finishTimerTime; the string
 * itself is not used.
 */
package tw.com.belveren.core.trafficqr.view.fragment

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class TrafficQrTimerLatestTransform(private val finishTimerTime: Long) : suspend (FlowCollector<Int>, String) -> Unit {
    /**
     * The clock is read on each call, so every countdown starts from the seconds then remaining,
     * capped at 120.
     */
    override suspend operator fun invoke(collector: FlowCollector<Int>, value: String) = collector.emitAll(
        flow = TrafficQrCountdown
                .countdown(
                    finishTimerTime = finishTimerTime
                )
    )
}
