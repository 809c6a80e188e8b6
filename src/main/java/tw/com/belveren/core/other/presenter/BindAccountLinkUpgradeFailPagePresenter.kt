/*
 * Backs the failure page shown when an upgrade during account linking fails. setBundle stores the
 * account info and failure message, and init formats both into the failure text. Each of the two
 * actions opens a follow-up screen and then closes this one.
 */
package tw.com.belveren.core.other.presenter

import android.os.Bundle
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.member.personalinfo.PersonalInfoActivity
import tw.com.belveren.core.other.AccountLinkCompleteResultInterface
import tw.com.belveren.core.other.fragment.BindAccountLinkUpgradeFailPageFragment
import tw.com.belveren.core.other.model.BindAccountLinkUpgradeFailPageModel
import tw.com.belveren.core.register.NextStepFlowType
import tw.com.belveren.core.upgrade.view.UserUpgradeActivity

class BindAccountLinkUpgradeFailPagePresenter(
    var mActivity: BaseActivity,
    var mModel: BindAccountLinkUpgradeFailPageModel,
    var mFragment: BindAccountLinkUpgradeFailPageFragment,
    var mInterface: AccountLinkCompleteResultInterface
) {

    fun init(){
        val failPageMsg = mActivity.getString(R.string.belveren_sdk_bind_account_link_upgrade_fail_page_message)
        // aclInfo fills the first format argument and message the second, so setBundle must run
        // before init.
        mModel.failMessage.set(String.format(failPageMsg, mModel.aclInfo, mModel.message))
    }

    fun onDetermine() {
        UserUpgradeActivity.onStartActivity(mActivity, NextStepFlowType.Upgrade)
        mActivity.finish()
    }

    /**
     * This opens personal info instead of the upgrade flow, and the activity still finishes
     * afterwards.
     */
    fun onPersonal(){
        PersonalInfoActivity.startActivity(mActivity)
        mActivity.finish()
    }

    fun setBundle(bundle: Bundle?) {
        bundle?.let {
            mModel.aclInfo = it.getString("field_acl_info", "")
            mModel.message = it.getString("field_message", "")
        }
    }

}
