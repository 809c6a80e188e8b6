/*
 * Drives the bind-card failure page for its fragment. setBundle copies the message passed in the
 * arguments into the model, and init clears the app bar title. onDetermine leaves the page by
 * calling ActivityUtil.closeSdkActivity, then starting NextStepPageActivity with launch data for
 * EntranceType.Default.
 */
package tw.com.belveren.core.other.presenter

import android.os.Bundle


import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.manager.EntranceType
import tw.com.belveren.core.other.BindCardResultInterface
import tw.com.belveren.core.other.fragment.BindCardFailPageFragment
import tw.com.belveren.core.other.model.BindCardFailPageModel
import tw.com.belveren.core.register.view.NextStepPageActivity
import tw.com.belveren.core.ui.ActivityUtil
import tw.com.belveren.core.util.LaunchUtil

class BindCardFailPagePresenter(
    var mActivity: BaseActivity,
    var mModel: BindCardFailPageModel,
    var mFragment: BindCardFailPageFragment,
    var mInterface: BindCardResultInterface
) {

    fun init() {
        // A result page: leaving it goes through onDetermine, not the app bar's arrow.
        mInterface.getAppBarUpdater().setPageTitle(null, false)
    }

    fun setBundle(bundle: Bundle?) {
        // A null bundle or a missing key both give an empty string. If the model's failMessage is
        // itself null, nothing is set.
        mModel.failMessage?.set(bundle?.getString(BindCardFailPageFragment.FIELD_MESSAGE, "").orEmpty())
    }

    fun onDetermine() {
        ActivityUtil.closeSdkActivity()
        val launchData = LaunchUtil.creadtLaunchData(EntranceType.Default)
        NextStepPageActivity.startActivity(
            mActivity,
            launchData
        )
    }
}
