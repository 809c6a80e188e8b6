/*
 * Fills UUID from HttpHeaderHelper.createUuid with the prefs; toJson runs this step first of its
 * ten, and the value is set again on every toJson call.
 */
package tw.com.belveren.core.api.req.model

import kotlinx.coroutines.CoroutineScope
import tw.com.belveren.core.api.header.HttpHeaderHelper
import tw.com.belveren.core.prefs.PrefsDataSource

internal class SetUuidStep(private val request: BaseRequest,
                          private val prefs: PrefsDataSource) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        request.UUID = HttpHeaderHelper.createUuid(prefs)
    }
}
