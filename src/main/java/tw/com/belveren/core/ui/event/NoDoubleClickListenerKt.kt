/*
 * Extension helpers that install a NoDoubleClickListener on a view. A null listener clears the
 * view's click listener instead of wrapping it.
 */
@file:JvmName("NoDoubleClickListenerKt")

package tw.com.belveren.core.ui.event

import android.view.View

fun View.noDoubleClick(
    listener: View.OnClickListener? = null,
    clickInterval: Long = NoDoubleClickListener.DEFAULT_CLICK_INTERVAL
) {
    this.setOnClickListener(listener?.let { NoDoubleClickListener(it, clickInterval) })
}

infix fun View.noDoubleClick(listener: (View) -> Unit) {
    this.noDoubleClick(View.OnClickListener { listener.invoke(it) })
}
