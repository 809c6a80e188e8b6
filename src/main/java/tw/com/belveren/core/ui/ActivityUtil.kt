/*
 * Finishes groups of activities taken from ApplicationUtils.getActivities(). The groups are SDK
 * screens, web views, the gas fee scanner and notification screens. Each method reads the current
 * activity list, picks matches by type or by exact class, and calls finish() on each match.
 * Exceptions are caught, so a failure stops the rest of that pass without reaching the caller.
 * hasWindowFocus treats a SpinnerActivity with input focus as focused.
 */
package tw.com.belveren.core.ui

import android.app.Activity

import tw.com.lanrifen.ui.stack.ApplicationUtils
import tw.com.belveren.core.accessible.originalpayment.PaymentMethodSelectActivity
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseActivityInterface
import tw.com.belveren.core.notification.detail.NotificationDetailActivity
import tw.com.belveren.core.notification.list.NotificationListActivity
import tw.com.belveren.core.other.SDKtoolActivity
import tw.com.belveren.core.scanner.gas.GasFeeScannerActivity
import tw.com.belveren.core.ui.activity.SpinnerActivity
import tw.com.belveren.core.util.log.Logger
import tw.com.belveren.core.web.view.JSCallWebViewActivity
import tw.com.belveren.core.web.view.WebViewActivity

class ActivityUtil {

    companion object {
        private val mLogger = Logger("ActivityUtil", false)
        /**
         * Matches any of four SDK types, including their subclasses. Items in excludedList are
         * skipped when the list contains that activity instance itself.
         */
        fun closeSdkActivity(excludedList:List<Activity> = emptyList()) {
            try {
                val list = ApplicationUtils.getActivities()
                mLogger.log("closeSdkActivity length= ${list.size}, list= $list,\n excludedList= $excludedList")
                val length = list.size
                // The size is read once before the loop, and every index up to it is visited.
                for (i in 0 until length) {
                    if (list[i] is BaseActivity ||
                        list[i] is SDKtoolActivity ||
                        list[i] is PaymentMethodSelectActivity ||
                        list[i] is BaseActivityInterface
                    ) {

                        if (excludedList.contains(list[i])) {
                            continue
                        }
                        mLogger.log("finish ${list[i]}")
                        (list[i] as Activity).finish()
                    }
                }
            } catch (e: Exception) {
                // The exception is only logged, so activities after the failing index stay open.
                mLogger.exceptionLog(e)
            }
        }

        /**
         * Works like closeSdkActivity, but exclusion uses each activity's exact runtime class. A
         * subclass of an excluded class is therefore still finished, and failures are dropped
         * without logging.
         */
        fun closeSdkActivityByClass(excludedList:List<Class<*>> = emptyList()){
            try {
                val list = ApplicationUtils.getActivities()
                val length = list.size
                for (i in 0 until length) {
                    if (list[i] is BaseActivity ||
                        list[i] is SDKtoolActivity ||
                        list[i] is PaymentMethodSelectActivity ||
                        list[i] is BaseActivityInterface
                    ) {

                        if (excludedList.contains(list[i].javaClass)) {
                            continue
                        }
                        (list[i] as Activity).finish()
                    }
                }
            } catch (_: Exception) {

            }
        }

        /**
         * Finishes every JSCallWebViewActivity or subclass instance currently in the list.
         */
        fun closeJSCallWebViewActivity() {
            try {
                val list = ApplicationUtils.getActivities()
                val length = list.size
                for (i in 0 until length) {
                    if (list[i] is JSCallWebViewActivity) {
                        mLogger.log("finish ${list[i]}")
                        (list[i] as Activity).finish()
                    }
                }
            } catch (e: Exception) {
                mLogger.exceptionLog(e)
            }
        }
        /**
         * The `is` check also matches subclasses of WebViewActivity.
         */
        fun closeAllWebViewActivity() {
            try {
                val list = ApplicationUtils.getActivities()
                val length = list.size
                for (i in 0 until length) {
                    if (list[i] is WebViewActivity) {
                        mLogger.log("finish ${list[i]}")
                        (list[i] as Activity).finish()
                    }
                }
            } catch (e: Exception) {
                mLogger.exceptionLog(e)
            }
        }
        fun closeGasFeeScannerActivity() {
            try {
                val list = ApplicationUtils.getActivities()
                // filterIsInstance matches by type, so subclasses of GasFeeScannerActivity are
                // finished too.
                list.filterIsInstance<GasFeeScannerActivity>().forEach {
                    mLogger.log("finish $it")
                    it.finish()
                }
            } catch (e: Exception) {
                mLogger.exceptionLog(e)
            }
        }
        fun closeNotificationActivity() {
            val toList = listOf(
                NotificationDetailActivity::class.java,
                NotificationListActivity::class.java,
            )
            try {
                val list = ApplicationUtils.getActivities()
                // Unlike the `is` checks above, `in toList` compares exact classes, so a subclass
                // of either notification activity is left open.
                list.filterIsInstance<Activity>().filter { it::class.java in toList }.forEach {
                    mLogger.log("finish $it")
                    it.finish()
                }
            } catch (e: Exception) {
                mLogger.exceptionLog(e)
            }
        }


        /**
         * Returns true when the window has focus, or when the activity is a SpinnerActivity whose
         * hasInputFocus() returns true; any other activity relies on the window check alone.
         */
        fun hasWindowFocus(activity: Activity): Boolean {
            return (activity.hasWindowFocus() || (activity as? SpinnerActivity)?.hasInputFocus() == true)
        }
    }

}
