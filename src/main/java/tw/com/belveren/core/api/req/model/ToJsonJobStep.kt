package tw.com.belveren.core.api.req.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ToJsonJobStep(private val request: BaseRequest) : suspend (CoroutineScope) -> Job {
    override suspend fun invoke(scope: CoroutineScope): Job {
        // Writes the request's JSON in a job of the given scope.
        return scope.launch { request.toJson() }
    }
}
