package tw.com.belveren.core.api.req.model

import com.appGuard.sdk.DexWall
import kotlinx.coroutines.CoroutineScope

internal class ToStringStep(private val request: BaseRequest) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        // Any non-String result from the delegated call throws ClassCastException here.
        return DexWall.cL(this, Unit, 804) as String
    }
}
