package tw.com.belveren.core.extension

import android.content.Context
import android.content.ContextWrapper

import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner


/**
 * The result is nullable, so callers must handle a Context without a LifecycleOwner.
 */
fun Context.findLifecycleOwner(): LifecycleOwner? {
    // Unwraps ContextWrappers (a view's themed context) down to the Activity that owns them.
    var context: Context? = this
    while (context != null) {
        if (context is LifecycleOwner) return context
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}

fun Context.getI18n(@StringRes resId: Int): String = getString(resId)
