/*
 * Inlined helper that runs the suspending action directly with the scope as receiver, starting no
 * new coroutine.
 */
package tw.com.belveren.core.manager

import kotlinx.coroutines.CoroutineScope

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun launchProgressVmFirst(
        scope: CoroutineScope,
        crossinline action: suspend CoroutineScope.() -> Unit
) { scope.action() }
