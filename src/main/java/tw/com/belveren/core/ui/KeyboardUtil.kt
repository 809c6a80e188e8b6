/*
 * Shows or hides the soft keyboard for a view, through the InputMethodManager taken from the
 * view's context.
 */
package tw.com.belveren.core.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardUtil {

    companion object {
        /**
         * 主動顯示鍵盤
         */
        fun forceShowKeyboard(view: View) {
            // Focus is requested first so that the keyboard opens for this view. SHOW_FORCED
            // requests the keyboard more strongly than the SHOW_IMPLICIT flag used by
            // showSoftKeyboard.
            view.requestFocus()
            inputMethodManager(view).showSoftInput(view, InputMethodManager.SHOW_FORCED)
        }

        /**
         * 隱藏鍵盤
         */
        fun hideSoftKeyboard(view: View) {
            // Works through the view's window token, and flags 0 adds no hide conditions.
            inputMethodManager(view).hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * 顯示鍵盤
         */
        fun showSoftKeyboard(view: View) {
            view.requestFocus()
            inputMethodManager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        private fun inputMethodManager(view: View) =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
}
