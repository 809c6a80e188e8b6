/*
 * Observer for EbikeActivity that ignores its Boolean, opens the home screen and the riding-record
 * web page, and then finishes other open app activities so that these two stay.
 */
package tw.com.belveren.core.subscription.ebike.subscription

import android.app.Activity
import tw.com.lanrifen.ui.stack.ApplicationUtils
import tw.com.belveren.core.R
import tw.com.belveren.core.accessible.originalpayment.PaymentMethodSelectActivity
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseActivityInterface
import tw.com.belveren.core.main.home.BelveRenHomeActivity
import tw.com.belveren.core.other.SDKtoolActivity
import tw.com.belveren.core.web.view.WebViewWithApiActivity

/**
 * 清除backstanck
 * */
internal class ClearBackStack(
    private val activity: EbikeActivity
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {

        // Home is started first, so the web page started next sits above it.
        BelveRenHomeActivity.onStartActivity(activity)
        WebViewWithApiActivity.startActivity(
            apiNumber = "M0101",
            title = "騎乘紀錄",
            leftBtnIconRes = R.drawable.ic_close, activity = activity
        )
        val keepActivities = listOf<Class<*>>(
            BelveRenHomeActivity::class.java,
            WebViewWithApiActivity::class.java
        )
        // 關閉除首頁與騎乘紀錄頁以外的頁面
        try {
            // If reading or walking the list throws, the exception is dropped and the activities
            // not yet reached stay open.
            val activities = ApplicationUtils.getActivities()
            for (i in 0 until activities.size) {
                // An activity is finished only if it matches one of these four types and its exact
                // runtime class is not kept, so a subclass of a kept class is still finished.
                if ((activities[i] is BaseActivity || activities[i] is SDKtoolActivity
                            || activities[i] is PaymentMethodSelectActivity
                            || activities[i] is BaseActivityInterface)
                    && !keepActivities.contains(activities[i].javaClass)
                ) {
                    (activities[i] as Activity).finish()
                }
            }
        } catch (e: Exception) {
        }
    }
}
