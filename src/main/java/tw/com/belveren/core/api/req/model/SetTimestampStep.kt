/*
 * Sets timestamp through request.genTimestamp, which adds prefs.clockSkewMillisSeconds straight to
 * System.currentTimeMillis, so a stored 1500 moves the formatted time 1.5 seconds later.
 */
package tw.com.belveren.core.api.req.model

import kotlinx.coroutines.CoroutineScope
import tw.com.belveren.core.prefs.PrefsDataSource

internal class SetTimestampStep(private val request: BaseRequest,
                               private val prefs: PrefsDataSource) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        request.timestamp = request.genTimestamp(prefs.clockSkewMillisSeconds)
    }
}
