/*
 * Backs the success page shown after an upgrade during account linking. setBundle stores the
 * linked account info, and init puts it into the success message. onDetermine returns to the main
 * tabs and closes this page.
 */
package tw.com.belveren.core.other.presenter

import android.os.Bundle
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.main.view.MainTabbarActivity
import tw.com.belveren.core.other.AccountLinkCompleteResultInterface
import tw.com.belveren.core.other.fragment.BindAccountLinkUpgradeSuccessPageFragment
import tw.com.belveren.core.other.model.BindAccountLinkUpgradeSuccessPageModel

class BindAccountLinkUpgradeSuccessPagePresenter(
    var mActivity: BaseActivity,
    var mModel: BindAccountLinkUpgradeSuccessPageModel,
    var mFragment: BindAccountLinkUpgradeSuccessPageFragment,
    var mInterface: AccountLinkCompleteResultInterface
) {

    fun init(){
        val successPageMsg = mActivity.getString(R.string.belveren_sdk_bind_account_link_upgrade_success_page_message)
        // This reads mModel.aclInfo, so setBundle must be called first. A null bundle leaves
        // whatever value the model already held.
        mModel.successMessage.set(String.format(successPageMsg, mModel.aclInfo))
    }

    fun onDetermine() {
        MainTabbarActivity.onStartActivity(mActivity)
        mActivity.finish()
    }

    fun setBundle(bundle: Bundle?) {
        bundle?.let {
            mModel.aclInfo = it.getString("field_acl_info", "")
        }
    }

}
