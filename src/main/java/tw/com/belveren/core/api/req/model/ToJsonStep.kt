package tw.com.belveren.core.api.req.model

import com.appGuard.sdk.DexWall
import kotlinx.coroutines.CoroutineScope

internal class ToJsonStep(private val request: BaseRequest) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        // The cast throws ClassCastException if the delegated call returns no String.
        return DexWall.cL(this, Unit, 802) as String
    }
}
