/*
 * Two coroutine helpers move UI work onto the main dispatcher. The first runs a block there and
 * suspends until the block finishes. The second launches a job that shows a progress dialog on the
 * main thread, runs the block, and then hides the dialog.
 */
package tw.com.belveren.core.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.belveren.core.api.component.UiComponent

suspend inline fun CoroutineScope.main(crossinline block: CoroutineScope.() -> Unit) {
    withContext(Dispatchers.Main) {
        block()
    }
}

inline fun CoroutineScope.launchProgress(
    uiComponent: UiComponent,
    isOnlyShowAtStart: Boolean = false,
    context: CoroutineContext = coroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    crossinline block: suspend CoroutineScope.() -> Unit
): Job {
    return launch(context, start) {
        // The show call is awaited before the block starts, so the dialog is up before any work
        // runs.
        withContext(Dispatchers.Main) {
            uiComponent.showProgressDialog()
        }
        // The finally part runs whether the block returns, throws or is cancelled. NonCancellable
        // lets the switch to Main still happen after cancellation.
        try {
            block()
        } finally {
            // The dialog stays visible when only the start of the work should show progress
            if (!isOnlyShowAtStart) withContext(NonCancellable + Dispatchers.Main) {
                uiComponent.hideProgressDialog()
            }
        }
    }
}
