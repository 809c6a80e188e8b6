/*
 * Drives the page shown while the user waits for the representative's agreement. init titles the
 * app bar and makes it visible. The confirm action finishes the activity instead of moving to a
 * next step, so the user leaves the flow while the agreement is pending.
 */
package tw.com.belveren.core.register.presenter

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.register.UserCompetenceInterface
import tw.com.belveren.core.register.fragment.UnderageWaitPageFragment
import tw.com.belveren.core.register.model.UnderageWaitPageModel

class UnderageWaitPagePresenter(
    var mActivity: BaseActivity,
    var mModel: UnderageWaitPageModel,
    var mFragment: UnderageWaitPageFragment,
    var mInterface: UserCompetenceInterface
) {

    //progress start---------------------------------------------------------------------------------
    fun init() {
        mInterface.getAppBarUpdater().apply {
            setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_waiting_representative_agree), false)
            setVisible(true)
        }
    }
    //progress end-----------------------------------------------------------------------------------

    //action start-----------------------------------------------------------------------------------
    fun onDetermine() {
        // This ends the whole activity, and this presenter does not check the member's status
        // again first.
        mActivity.finish()
    }
    //action end-------------------------------------------------------------------------------------

}
