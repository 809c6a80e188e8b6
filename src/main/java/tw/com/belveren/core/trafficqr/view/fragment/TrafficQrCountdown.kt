package tw.com.belveren.core.trafficqr.view.fragment

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal object TrafficQrCountdown {
    // Emits the remaining seconds (capped at 120) once per second down to 0;
    // an already expired time emits a single 0.
    fun countdown(finishTimerTime: Long): Flow<Int> = flow {
        // Adding 1 rounds up: 2500 ms left gives 2 + 1 = 3. Capping before toInt keeps a far-off
        // time from overflowing.
        var current = (((finishTimerTime - System.currentTimeMillis()) / 1000) + 1)
            .coerceAtMost(120)
            .toInt()

        if (current < 0) {
            emit(value = 0)
            return@flow
        }

        while (current >= 0) {
            emit(value = current)
            current--
            delay(timeMillis = 1000)
        }
    }
}
