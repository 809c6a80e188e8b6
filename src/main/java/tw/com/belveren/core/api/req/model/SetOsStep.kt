/*
 * Sets the nullable OS field to SystemConfig.API_OS_TYPE, so it no longer holds its null default
 * when toJson writes it.
 */
package tw.com.belveren.core.api.req.model

import kotlinx.coroutines.CoroutineScope
import tw.com.belveren.core.config.SystemConfig

internal class SetOsStep(private val request: BaseRequest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        request.OS = SystemConfig.API_OS_TYPE
    }
}
