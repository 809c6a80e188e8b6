/*
 * Decides from the last recorded event code whether the app is coming back from, or going to, the
 * background. Activities implementing SdkActivityI refine the answer with their full-screen flag,
 * and any other activity is judged by the event alone.
 */
package tw.com.belveren.core.base

import android.app.Activity

class SdkActivityLifecycle {

    companion object {
        const val OnCreate  = 1
        const val OnResume  = 2
        const val OnPause   = 3
        const val OnStop    = 4

        /**
         * Only an OnStop event can give true; for example, OnStop on an SdkActivityI in
         * full-screen mode gives false.
         */
        fun isAppBackFromTheBackground(lastEvent: Int, activity: Activity): Boolean {
            return when (lastEvent) {
                OnStop -> {
                    when (activity) {
                        is SdkActivityI -> !activity.getActivityOnFullScreenMode()
                        else -> true
                    }
                }
                else -> false
            }
        }

        /**
         * Only an OnResume event can give true, and for SdkActivityI only in full-screen mode.
         */
        fun isAppGoingToTheBackground(lastEvent: Int, activity: Activity): Boolean {
            return when (lastEvent) {
                OnResume -> {
                    when (activity) {
                        is SdkActivityI -> activity.getActivityOnFullScreenMode()
                        else -> true
                    }
                }
                else -> false
            }
        }
    }
}
