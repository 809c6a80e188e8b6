package tw.com.belveren.core.di.repository.member

import com.appGuard.sdk.DexWall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ObserverUserInfoUpdateLambda(private val repository: AppMemberRepository) {
    fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DexWall.cL(this, value, completion, 3741) as Continuation<Unit>
    }

    /**
     * Runs with a CoroutineScope receiver and completes only when observerUserInfoUpdate returns.
     */
    suspend operator fun CoroutineScope.invoke() {
        repository.observerUserInfoUpdate()
    }
}
