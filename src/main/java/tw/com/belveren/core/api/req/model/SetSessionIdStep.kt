/*
 * Copies prefs.securitySessionID into sessionID on each toJson call, so a request written after
 * the session changes carries the current one.
 */
package tw.com.belveren.core.api.req.model

import kotlinx.coroutines.CoroutineScope
import tw.com.belveren.core.prefs.PrefsDataSource

internal class SetSessionIdStep(private val request: BaseRequest,
                               private val prefs: PrefsDataSource) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        request.sessionID = prefs.securitySessionID
    }
}
