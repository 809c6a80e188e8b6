/*
 * Backs the success page shown after account-link binding. setBundle stores the linked account
 * info in the model, and init builds the success title and message from it. onDetermine then opens
 * the screen that matches the entrance read from preferences and finishes this activity.
 */
package tw.com.belveren.core.other.presenter

import android.content.Intent
import android.os.Bundle
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.intertransfer.InterTransActivity
import tw.com.belveren.core.main.view.MainTabbarActivity
import tw.com.belveren.core.other.AccountLinkCompleteResultInterface
import tw.com.belveren.core.other.fragment.BindAccountLinkSuccessPageFragment
import tw.com.belveren.core.other.model.BindAccountLinkSuccessPageModel
import tw.com.belveren.core.paymentsetting.ACCOUNTLINK_ENTRANCE
import tw.com.belveren.core.paymentsetting.view.withdrow.AclWithdrawActivity
import tw.com.belveren.core.paymentsetting.view.PaymentSettingActivity
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.prefs.PrefsUtil
import tw.com.belveren.core.util.log.LogUtil

class BindAccountLinkSuccessPagePresenter(
    var mActivity: BaseActivity,
    var mModel: BindAccountLinkSuccessPageModel,
    var mFragment: BindAccountLinkSuccessPageFragment,
    var mInterface: AccountLinkCompleteResultInterface
) {

    /**
     * The entrance is fixed when the presenter is built, so init and onDetermine see the same
     * value.
     */
    val paymentSettingEntrance: String = PrefsDataSource.paymentSettingEntrance

    fun init() {

        val format: String
        val status: Int
        // International transfer uses a fixed resource as its format. Every other entrance fills
        // the success resource with aclInfo.
        if (paymentSettingEntrance == ACCOUNTLINK_ENTRANCE.FROMTYPE_INTER_TRANS.status) {
            format = mActivity.getString(R.string.text_inter_verify_success_msg)
        } else {
            val successPageMsg = mActivity.getString(R.string.belveren_sdk_bind_account_link_success_page_message)
            format = String.format(successPageMsg, mModel.aclInfo)
        }
        // The title follows the same entrance check: verification-success wording for
        // international transfer, general binding-success wording for all others.
        if (paymentSettingEntrance == ACCOUNTLINK_ENTRANCE.FROMTYPE_INTER_TRANS.status) {
           status = R.string.text_inter_verify_success
        } else {
            status = R.string.belveren_sdk_bind_account_link_success_page_status_message
        }
        val str = mActivity.getString(status)

        mModel.successTitle.set(str)
        // This applies aclInfo to whichever format was chosen above, so setBundle must run before
        // init.
        mModel.successMessage.set(String.format(format, mModel.aclInfo))

    }

    fun setBundle(bundle: Bundle?) {
        bundle?.let {
            // Only aclInfo is read. A null bundle leaves the model as it was, and a missing key
            // stores an empty string.
            mModel.aclInfo = it.getString("field_acl_info", "")
        }
    }

    fun onDetermine() {
        LogUtil.log("付款", "SettingEntrance = ${paymentSettingEntrance}")
        when {
            // On success the withdraw entrance opens the withdraw screen instead of going back to
            // the main tabs.
            paymentSettingEntrance == ACCOUNTLINK_ENTRANCE.FROMTYPE_WITHDRAW.status -> {
                val intent = Intent(mActivity, AclWithdrawActivity::class.java)
                mActivity.startActivity(intent)
                mActivity.finish()
            }

            paymentSettingEntrance == ACCOUNTLINK_ENTRANCE.FROMTYPE_PAYMENT.status -> {
                PaymentSettingActivity.onStartActivity(mActivity, mActivity.intent.getIntExtra("PAYMENT_TYPE", PaymentSettingActivity.PAYMENT_TYPE_ACL), false)
                mActivity.finish()
            }

            paymentSettingEntrance == ACCOUNTLINK_ENTRANCE.FROMTYPE_INTER_TRANS.status -> {
                // Unlike the failure page, this path clears the state file first and passes only
                // the transfer-form action.
                PrefsUtil.clearStateFile(mActivity)
                MainTabbarActivity.onStartActivity(mActivity)
                InterTransActivity.startActivity(R.id.interTransQRCodeFragment, intArrayOf(R.id.actionToTransForm), mFragment)
                mActivity.finish()
                // This is set right after finish, so the page closes with the slide-down
                // animation.
                mActivity.overridePendingTransition(0, R.anim.slide_down)
            }

            paymentSettingEntrance == ACCOUNTLINK_ENTRANCE.FROMTYPE_SETTING_SECOND_PAY_TOOL.status -> {
                PrefsUtil.clearStateFile(mActivity)
                PaymentSettingActivity.onStartActivity(mActivity, mActivity.intent.getIntExtra("PAYMENT_TYPE", PaymentSettingActivity.PAYMENT_TYPE_ACL), false)
                mActivity.finish()
            }

            else -> {
                // Any entrance not matched above only closes the page.
                mActivity.finish()
            }
        }
    }

}
