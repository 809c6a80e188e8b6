/*
 * Handles the main-tab event. It opens the main tab screen and then the ride-record web page on
 * top of it. It then closes the other app activities so that these two remain.
 */
package tw.com.belveren.core.subscription.ebike

import android.app.Activity
import tw.com.lanrifen.ui.stack.ApplicationUtils
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseActivityInterface
import tw.com.belveren.core.base.BaseScanActivity
import tw.com.belveren.core.main.view.MainTabbarActivity
import tw.com.belveren.core.other.SDKtoolActivity
import tw.com.belveren.core.accessible.originalpayment.PaymentMethodSelectActivity
import tw.com.belveren.core.web.view.WebViewWithApiActivity

internal class EbikeActivityNextPageMainTabbar(
    private val owner: EbikeActivity,
) : (Boolean?) -> Unit {
    /**
     * The start order matters: the tab screen must be opened first so that the web page lands in
     * front of it.
     */
    override fun invoke(it: Boolean?) {
        // 先開啟主頁的 MainTabbarActivity
        MainTabbarActivity.onStartActivity(owner)

        // 接著再開啟「騎乘紀錄」的 WebViewWithApiActivity
        WebViewWithApiActivity.startActivity(
            "M0101",
            "騎乘紀錄",
            R.drawable.ic_close,
            activity = owner
        )

        // 預期結果會產生：
        // 在背後的是 MainTabbarActivity，前景的是 WebViewWithApiActivity

        // 最後，關閉除了這兩個以外的 Activity
        val keepList = listOf<Class<*>>(
            MainTabbarActivity::class.java,
            WebViewWithApiActivity::class.java
        )
        // Any exception while closing activities is swallowed, so the two new screens stay open
        // even if cleanup stops partway.
        try {
            val activities = ApplicationUtils.getActivities()
            for (i in 0 until activities.size) {
                val activity = activities[i]
                // An activity is closed only if it is one of the listed base types. The keep check
                // compares exact classes, so a subclass of a kept class is still finished.
                if ((activity is BaseActivity || activity is BaseScanActivity
                            || activity is SDKtoolActivity
                            || activity is PaymentMethodSelectActivity
                            || activity is BaseActivityInterface)
                    && !keepList.contains(activity.javaClass)
                ) {
                    (activity as Activity).finish()
                }
            }
        } catch (e: Exception) {
        }
    }
}
