/*
 * Runs the Runnable directly in the caller's coroutine without switching dispatcher.
 */
package tw.com.belveren.core.main.presenter

suspend fun runMaintainStatusTask(task: Runnable) {
    task.run()
}
