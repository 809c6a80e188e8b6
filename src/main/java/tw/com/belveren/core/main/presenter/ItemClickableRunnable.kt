/*
 * Runnable that sets the given RelativeLayout clickable again and logs the resulting isClickable
 * value.
 */
package tw.com.belveren.core.main.presenter

import android.widget.RelativeLayout

import tw.com.belveren.core.util.log.LogUtil

class ItemClickableRunnable(private val view: RelativeLayout) : Runnable {
    override fun run() {
        view.isClickable = true
        LogUtil.log("按鈕-HomePagePresenter", "isClickable = ${view.isClickable}")
    }
}
