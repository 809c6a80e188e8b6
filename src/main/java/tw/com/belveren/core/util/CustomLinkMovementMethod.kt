/*
 * On a finger lift over a URLSpan, the URL is opened through IntentUtil.openWebView with the held
 * activity and the event is consumed. All other touches go to the LinkMovementMethod default
 * handling.
 */
package tw.com.belveren.core.util

import android.app.Activity
import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

internal class CustomLinkMovementMethod(private val mActivity: Activity) : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_UP) {
            // Touch coordinates are moved into the layout's frame by removing padding and adding
            // scroll. For example, x=50 with left padding 10 and scrollX 0 maps to 40.
            val x: Int = event.x.toInt() - (widget as TextView).totalPaddingLeft + widget.scrollX
            val y: Int = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout: Layout = (widget as TextView).layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            // An empty range returns the spans covering that character offset, and only the first
            // one is used.
            val link = buffer?.getSpans(off, off, URLSpan::class.java)
            if (link != null && link.isNotEmpty()) {
                link[0]?.url?.let {
                    IntentUtil.openWebView(mActivity, it)
                    return true
                }
            }
        }
        // This line is reached for actions other than ACTION_UP, for taps off any link, or when
        // the span's url is null.
        return super.onTouchEvent(widget, buffer, event)
    }
}
