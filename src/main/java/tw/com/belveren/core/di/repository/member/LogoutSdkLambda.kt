/*
 * Runs the logout notification steps as a coroutine body; create builds an unstarted coroutine
 * from it, which the caller must resume before any step runs.
 */
package tw.com.belveren.core.di.repository.member

import kotlin.coroutines.Continuation
import kotlin.coroutines.createCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import tw.com.belveren.core.internal.EventType
import tw.com.belveren.core.internal.BelveRenEventBroadcaster
import tw.com.belveren.core.member.LoginStateSubject

/**
 * 廣播登出事件，延遲後再通知登入狀態的觀察者
 */
class LogoutSdkLambda(
    private val repository: AppMemberRepository,
) {

    fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // A coroutine that runs invoke on the scope given as value and then resumes completion.
        val block: suspend CoroutineScope.() -> Unit = { this.invoke() }
        @Suppress("UNCHECKED_CAST")
        return block.createCoroutine(value as CoroutineScope, completion as Continuation<Unit>)
    }

    suspend operator fun CoroutineScope.invoke() {
        BelveRenEventBroadcaster.sendEvent(repository.context, EventType.onLogout)
        // Because delay suspends and can be cancelled, observers are notified only after 300 ms
        // and only if the coroutine is not cancelled meanwhile.
        delay(300)
        LoginStateSubject.notify(LoginStateSubject.ACTION_LOGOUT)
    }
}
