/*
 * Touch listener that lets an inner scrollable view keep a gesture that sits inside an enclosing
 * scroll container. It asks the parent to stop intercepting touches while a finger is down or
 * moving, and lifts that request on up or cancel.
 */
package tw.com.belveren.core.ui.event

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger

/**
 * Android Scrolling ListView inside a ScrollView
 */
class EnableViewToScrollInScrollView : View.OnTouchListener {
    private val logger = Logger(LogUtil.genTag(this))

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> v.parent.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            MotionEvent.ACTION_MOVE -> {
                logger.log(event.action.toString())
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch and
        // scrolls itself.
        return false
    }
}
