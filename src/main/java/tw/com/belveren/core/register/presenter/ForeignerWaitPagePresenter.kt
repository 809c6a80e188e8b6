/*
 * Presenter for the page shown after an application is submitted. init puts the
 * R.string.pp_sdk_application_submit title in the app bar and shows the bar. onDetermine finishes
 * the hosting activity.
 */
package tw.com.belveren.core.register.presenter

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.register.UserCompetenceInterface
import tw.com.belveren.core.register.fragment.ForeignerWaitPageFragment
import tw.com.belveren.core.register.model.ForeignerWaitPageModel

class ForeignerWaitPagePresenter(
    var mActivity: BaseActivity,
    var mModel: ForeignerWaitPageModel,
    var mFragment: ForeignerWaitPageFragment,
    var mInterface: UserCompetenceInterface
) {

    fun init() {
        val appBarUpdater = mInterface.getAppBarUpdater()
        val title = BelveRenCoreInjects.getString(R.string.pp_sdk_application_submit)
        appBarUpdater.setPageTitle(title, false)
        appBarUpdater.setVisible(true)

    }

    /**
     * Finishing the activity closes this page.
     */
    fun onDetermine() {
        mActivity.finish()
    }
}
