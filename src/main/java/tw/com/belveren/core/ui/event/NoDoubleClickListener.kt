/*
 * Click listener that throttles repeated taps. Each click disables the view for clickInterval
 * milliseconds. The click reaches the wrapped listener only when ClickLock.isDoubleClick returns
 * false. A subclass can override onOneClick instead of passing a listener.
 */
package tw.com.belveren.core.ui.event

import android.view.View

import tw.com.belveren.core.util.ClickLock
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger

/**
 * 使用onclick listener 鎖定連點
 * 只要簡單封裝 OnClickListener，再給予 interval，這樣就可以讓按鈕鎖定 interval 指定的毫秒數
 */
open class NoDoubleClickListener(
    private var listener: View.OnClickListener? = null,
    private val clickInterval: Long = DEFAULT_CLICK_INTERVAL
) : View.OnClickListener {

    companion object {
        const val DEFAULT_CLICK_INTERVAL = 500L
    }

    private val logger = Logger(LogUtil.genTag(this))

    private val clickLock = ClickLock(clickInterval)

    override fun onClick(v: View) {
        // 由於點動畫也需要時間，所以 clickInterval 毫秒後將按鈕"解鎖"
        // 先將點點屬性關閉，讓使用者以為此按鈕無法點，降低使用者體驗問題
        v.isClickable = false
        // The view is made clickable again by this delayed post whether or not the click below
        // gets forwarded.
        v.postDelayed({ v.isClickable = true }, clickInterval)
        // 鎖定連點
        if (clickLock.isDoubleClick()) return
        onOneClick(v)
    }

    open fun onOneClick(v: View) {
        this.listener?.onClick(v)
    }
}
