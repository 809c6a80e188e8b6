/*
 * Copies prefs.launchAppName into the request's lateinit appName; BaseRequest.toJson runs this
 * before writing, since reading an unset lateinit field throws.
 */
package tw.com.belveren.core.api.req.model

import kotlinx.coroutines.CoroutineScope
import tw.com.belveren.core.prefs.PrefsDataSource

internal class SetAppNameStep(private val request: BaseRequest,
                             private val prefs: PrefsDataSource) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        request.appName = prefs.launchAppName
    }
}
