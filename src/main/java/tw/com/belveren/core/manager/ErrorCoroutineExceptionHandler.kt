/*
 * Shows uncaught coroutine exceptions to the user through ApiErrorPresenter and ignores
 * CoroutinesInterruptedException. The handler is installed as a context element under the given
 * key. It moves presentation onto the main thread and passes errorClickListener through for the
 * error's button.
 */
package tw.com.belveren.core.manager

import android.content.Context
import android.content.DialogInterface
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tw.com.belveren.core.api.component.ApiErrorPresenter
import tw.com.belveren.core.api.component.UiComponent
import tw.com.belveren.core.api.exception.CoroutinesInterruptedException

class ErrorCoroutineExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val androidContext: Context,
    private val errorClickListener: DialogInterface.OnClickListener
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Interrupted coroutines are not reported to the user
        if (exception is CoroutinesInterruptedException) return
        // A separate main scope is used because the failing coroutine's own scope is already
        // finishing with this exception.
        val scope = MainScope()
        scope.launch(Dispatchers.Main) {
            ApiErrorPresenter(
                androidContext,
                UiComponent(androidContext)
            ).handleError(
                exception,
                errorClickListener
            )
        }
    }
}
