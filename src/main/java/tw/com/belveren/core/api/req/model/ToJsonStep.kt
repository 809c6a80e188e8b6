package tw.com.belveren.core.api.req.model

import kotlinx.coroutines.CoroutineScope

internal class ToJsonStep(private val request: BaseRequest) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        // The request's JSON, as BaseRequest.toJson writes it.
        return request.toJson()
    }
}
