/*
 * Hides the soft keyboard when the user touches down outside the current EditText.
 * dispatchTouchEvent reacts only to ACTION_DOWN and gets a density-scaled margin from
 * genAddPadding. hideKeyboard then tests the touch against the widened field bounds, and the
 * caller's task runs only when the keyboard was hidden.
 */
package tw.com.belveren.core.util

import android.app.Activity
import android.content.Context
import android.os.IBinder
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import kotlin.math.roundToInt

class SoftwareKeyboard {
    companion object {
        /**
         * 點擊鍵盤以外區域，自動隱藏鍵盤
         */
        fun dispatchTouchEvent(
            ev: MotionEvent,
            view: View?,
            activity: Activity,
            task: Runnable,
        ) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The view is asserted non-null here, so a null view throws on any down event;
                    // other touch actions do nothing.
                    val addPadding = genAddPadding(view!!.context)
                    if (hideKeyboard(ev, view, activity, addPadding)) {
                        task.run()
                    }
                }
            }
        }

        fun genAddPadding(context: Context): Int {
            val metrics: DisplayMetrics = context.resources.displayMetrics
            // 51 dp converted to pixels; at a density of 3.0 this gives 153.
            val addPadding = (metrics.density * 51).roundToInt()
            return addPadding
        }

        fun hideKeyboard(
            event: MotionEvent,
            view: View?,
            activity: Activity,
            addPadding: Int,
        ): Boolean {
            if (view != null && (view is EditText)) {
                try {
                    val editTextCurrent = view
                    val location = intArrayOf(0, 0)
                    // Window coordinates of the field's top-left corner; the bounds below widen
                    // the field by addPadding on each side to form a tolerance zone around it.
                    editTextCurrent.getLocationInWindow(location)
                    val left = location[0] - addPadding
                    val top = location[1] - addPadding
                    val right = left + editTextCurrent.width
                    val bottom = top + editTextCurrent.height + addPadding * 2
                    if (event.rawX < left || event.rawX > right + addPadding * 2 || event.y < top || event.rawY > bottom) {
                        // 點擊到輸入框以外, 動做為收起鍵盤
                        val windowToken: IBinder = editTextCurrent.windowToken
                        val inputMethodManager =
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                        // Returning true lets dispatchTouchEvent run its task; touches inside the
                        // zone, views that are not EditText and any caught exception all end in
                        // false.
                        return true
                    }
                } catch (e: Exception) { // Do nothing
                }
            }
            return false
        }
    }
}
