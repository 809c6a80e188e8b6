/*
 * An edit text that passes the release of the Back key to its hosting activity before the soft
 * keyboard can act on it.
 */
package tw.com.belveren.core.other

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

import androidx.appcompat.widget.AppCompatEditText

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.util.log.LogUtil

class KeyBackEditText(context: Context, attributes: AttributeSet) :
    AppCompatEditText(context, attributes) {

    /**
     * Runs before the IME handles the key. On Back release it calls the activity's onKeyUp and
     * returns true, so the event goes no further. Back presses and all other keys take the normal
     * path. The context must be a BaseActivity, or the cast throws ClassCastException.
     */
    override fun dispatchKeyEventPreIme(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_BACK) {
            // 監聽Back鍵
            (context as BaseActivity).onKeyUp(event.keyCode, event)
            LogUtil.log("付款-dispatchKeyEventPreIme", "event = " + event)
            return true
        }
        return super.dispatchKeyEventPreIme(event)
    }
}
