/*
 * Sets vers to a version string fixed in the code, identical for every request.
 */
package tw.com.belveren.core.api.req.model

import kotlinx.coroutines.CoroutineScope

internal class SetVersStep(private val request: BaseRequest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        request.vers = "1.52.0.150"
    }
}
