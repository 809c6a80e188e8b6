package tw.com.belveren.core.other.presenter

import android.os.Bundle


import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.manager.EntranceType
import tw.com.belveren.core.other.BindCardResultInterface
import tw.com.belveren.core.other.fragment.BindCardSuccessPageFragment
import tw.com.belveren.core.other.model.BindCardSuccessPageModel
import tw.com.belveren.core.register.view.NextStepPageActivity
import tw.com.belveren.core.ui.ActivityUtil
import tw.com.belveren.core.util.LaunchUtil

class BindCardSuccessPagePresenter(
    var mActivity: BaseActivity,
    var mModel: BindCardSuccessPageModel,
    var mFragment: BindCardSuccessPageFragment,
    var mInterface: BindCardResultInterface
) {

    fun init() {
        // A result page: leaving it goes through onDetermine, not the app bar's arrow.
        mInterface.getAppBarUpdater().setPageTitle(null, false)
    }

    // Nothing is read from the bundle on the success page
    fun setBundle(bundle: Bundle?) {}

    /**
     * Same sequence as the fail page: close the SDK's activities, then open the next step.
     */
    fun onDetermine() {
        ActivityUtil.closeSdkActivity()
        // EntranceType.Default matches the fail page, so both results continue the same way.
        val launchData = LaunchUtil.creadtLaunchData(EntranceType.Default)
        NextStepPageActivity.startActivity(
            mActivity,
            launchData
        )
    }
}
