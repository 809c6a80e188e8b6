/*
 * Declares one touch hook that takes an event, a view and an activity, all nullable.
 */
package tw.com.belveren.core.base

import android.app.Activity
import android.view.MotionEvent
import android.view.View

interface BaseDispatchTouchEventInterface {
    fun dispatchTouchEvent(ev: MotionEvent?, view: View?, activity: Activity?)
}
