/*
 * Enters the main tab bar: a companion function closes SDK activities through ActivityUtil, then
 * starts NextStepPageActivity from the given activity with launch data built for the default
 * entrance type.
 */
package tw.com.belveren.core.main

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.manager.EntranceType
import tw.com.belveren.core.register.view.NextStepPageActivity
import tw.com.belveren.core.ui.ActivityUtil
import tw.com.belveren.core.util.LaunchUtil

class MainTabbarUtil {
    companion object {
        /**
         * 進入至mainTabbar
         */
        fun gotoMainTabbar(mActivity: BaseActivity) {
            ActivityUtil.closeSdkActivity()
            NextStepPageActivity.startActivity(mActivity,
                LaunchUtil.creadtLaunchData(EntranceType.Default))
        }
    }
}
