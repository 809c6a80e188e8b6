package tw.com.belveren.core.api.req.model

import kotlinx.coroutines.CoroutineScope

internal class SetOsStep(private val request: BaseRequest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Fixed code 2; OS stays null until this step runs.
        request.OS = 2
    }
}
