/*
 * Drives the page shown once an application has been submitted. init titles the app bar and makes
 * it visible. The confirm action finishes the hosting activity, so the whole flow closes instead
 * of moving to another step.
 */
package tw.com.belveren.core.register.presenter

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.register.UserCompetenceInterface
import tw.com.belveren.core.register.fragment.RegistrationReviewPageFragment

class RegistrationReviewPagePresenter(
    var mActivity: BaseActivity,
    var mFragment: RegistrationReviewPageFragment,
    var mInterface: UserCompetenceInterface
) {

    //progress start---------------------------------------------------------------------------------
    fun init() {
        mInterface.getAppBarUpdater().apply {
            setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_application_submit), false)
            setVisible(true)
        }
    }
    //progress end-----------------------------------------------------------------------------------

    //action start-----------------------------------------------------------------------------------
    fun onDetermine() {
        // This finishes the activity, not just this fragment, so every page of the flow goes with
        // it.
        mActivity.finish()
    }
    //action end-------------------------------------------------------------------------------------
}
