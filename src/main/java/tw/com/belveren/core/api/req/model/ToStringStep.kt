package tw.com.belveren.core.api.req.model

import kotlinx.coroutines.CoroutineScope

internal class ToStringStep(private val request: BaseRequest) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        // The request's JSON, as BaseRequest.toString writes it.
        return request.toString()
    }
}
