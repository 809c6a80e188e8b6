package tw.com.belveren.core.di.repository.member

import kotlin.coroutines.Continuation
import kotlin.coroutines.createCoroutine
import kotlinx.coroutines.CoroutineScope

class ObserverUserInfoUpdateLambda(private val repository: AppMemberRepository) {
    fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // A coroutine that runs invoke on the scope given as value and then resumes completion.
        val block: suspend CoroutineScope.() -> Unit = { this.invoke() }
        @Suppress("UNCHECKED_CAST")
        return block.createCoroutine(value as CoroutineScope, completion as Continuation<Unit>)
    }

    /**
     * Runs with a CoroutineScope receiver and completes only when observerUserInfoUpdate returns.
     */
    suspend operator fun CoroutineScope.invoke() {
        repository.observerUserInfoUpdate()
    }
}
