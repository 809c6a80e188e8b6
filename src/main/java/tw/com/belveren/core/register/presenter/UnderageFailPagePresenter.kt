/*
 * Drives the page shown when an underage member's upgrade fails. init titles the app bar, makes it
 * visible, and fills the model's remarkText with the failure-reason string formatted around the
 * model's remark. The confirm action hands control back to the interface's next step instead of
 * closing anything.
 */
package tw.com.belveren.core.register.presenter

import android.os.Bundle
import android.text.TextUtils

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.register.UserCompetenceInterface
import tw.com.belveren.core.register.fragment.UnderageFailPageFragment
import tw.com.belveren.core.register.model.UnderageFailPageModel

class UnderageFailPagePresenter(
    var mActivity: BaseActivity,
    var mModel: UnderageFailPageModel,
    var mFragment: UnderageFailPageFragment,
    var mInterface: UserCompetenceInterface
) {

    fun setBundle(bundle: Bundle?) {
    }

    //progress start---------------------------------------------------------------------------------
    fun init() {
        mInterface.getAppBarUpdater().apply {
            setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_upgrade_member_level_failed), false)
            setVisible(true)
        }
        // The reason string is used as a format pattern with one argument: the remark.
        val reason = BelveRenCoreInjects.getString(R.string.pp_sdk_failed_reason)
        // TextUtils.isEmpty is true for both null and "", so either kind of missing remark takes
        // the else branch.
        if (!TextUtils.isEmpty(mModel.remark)) {
            mModel.remarkText.set(String.format(reason, mModel.remark))
        } else {
            // Passing "" instead of a null remark stops String.format from writing the text "null"
            // into the reason.
            mModel.remarkText.set(String.format(reason, ""))
        }
    }
    //progress end-----------------------------------------------------------------------------------

    //action start-----------------------------------------------------------------------------------
    fun onDetermine() {
        // Confirm does not close the page; it checks the member's status again and goes on to
        // whatever step that status asks for.
        mInterface.onPageNextStep()
    }
    //action end-------------------------------------------------------------------------------------
}
