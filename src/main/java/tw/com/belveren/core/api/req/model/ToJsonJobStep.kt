package tw.com.belveren.core.api.req.model

import com.appGuard.sdk.DexWall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class ToJsonJobStep(private val request: BaseRequest) : suspend (CoroutineScope) -> Job {
    override suspend fun invoke(scope: CoroutineScope): Job {
        // The cast throws ClassCastException if the delegated call returns no Job.
        return DexWall.cL(this, Unit, 800) as Job
    }
}
