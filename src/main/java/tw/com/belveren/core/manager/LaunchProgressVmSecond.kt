/*
 * Inlined helper that calls the suspending action on the given scope in the current coroutine,
 * launching nothing new.
 */
package tw.com.belveren.core.manager

import kotlinx.coroutines.CoroutineScope

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun launchProgressVmSecond(
        scope: CoroutineScope,
        crossinline action: suspend CoroutineScope.() -> Unit
) { scope.action() }
