/*
 * Backs the failure page shown after account-link binding. setBundle copies the account info and
 * failure message from a Bundle into the model, and init turns them into the title, button label
 * and description. onDetermine then opens the next screen. Both init and onDetermine branch on the
 * entrance stored in preferences, so setBundle has to run before init.
 */
package tw.com.belveren.core.other.presenter

import android.os.Bundle
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.intertransfer.InterTransActivity
import tw.com.belveren.core.main.view.MainTabbarActivity
import tw.com.belveren.core.other.AccountLinkCompleteResultInterface
import tw.com.belveren.core.other.fragment.BindAccountLinkFailPageFragment
import tw.com.belveren.core.other.model.BindAccountLinkFailPageModel
import tw.com.belveren.core.paymentsetting.ACCOUNTLINK_ENTRANCE
import tw.com.belveren.core.paymentsetting.view.PaymentSettingActivity
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.prefs.PrefsUtil
import tw.com.belveren.core.util.log.LogUtil

class BindAccountLinkFailPagePresenter(
    var mActivity: BaseActivity,
    var mModel: BindAccountLinkFailPageModel,
    var mFragment: BindAccountLinkFailPageFragment,
    var mInterface: AccountLinkCompleteResultInterface
) {

    /**
     * The entrance is read once, when the presenter is built, so a later change to the stored
     * value does not reach this page.
     */
    val paymentSettingEntrance: String = PrefsDataSource.paymentSettingEntrance

    fun init(){
        val failPageMsg = mActivity.getString(R.string.belveren_sdk_bind_account_link_fail_page_message)
        val aclInfoMsg = mModel.aclInfo
        val bindMessage = mModel.message
        val failMsg = String.format(failPageMsg, bindMessage)
        // The two parts are joined with no separator, so aclInfo "A" and a formatted message "B"
        // give "AB".
        val msgSet = aclInfoMsg + failMsg
        // International transfer gets its own title and button text. Every other entrance,
        // including an unknown one, gets the general failure wording.
        val locality: Int
        if (paymentSettingEntrance == ACCOUNTLINK_ENTRANCE.FROMTYPE_INTER_TRANS.status) {
            mModel.btnTitle.set(mActivity.getString(R.string.belveren_sdk_bind_account_link_upgrade_fail_page_button_determine))
            locality = R.string.text_inter_verify_fail
        } else {
            mModel.btnTitle.set(mActivity.getString(R.string.belveren_sdk_bind_account_link_fail_page_button_determine))
            locality = R.string.belveren_sdk_bind_account_link_fail_page_status_message
        }

        val str = mActivity.getString(locality)
        mModel.title.set(str)
        mModel.aclInfoDescription.set(msgSet)
        LogUtil.log("付款", "mModel.message = ${mModel.message}")
    }

    fun setBundle(bundle: Bundle?) {
        // A null bundle leaves the model untouched, and a missing key stores an empty string
        // rather than null.
        bundle?.let {
            mModel.aclInfo = it.getString("field_acl_info", "")
            mModel.message = it.getString("field_message", "")
        }
    }

    fun onDetermine() {
        LogUtil.log("付款", "SettingEntrance = ${paymentSettingEntrance}")
        when {
            paymentSettingEntrance == ACCOUNTLINK_ENTRANCE.FROMTYPE_WITHDRAW.status -> {
                MainTabbarActivity.onStartActivity(mActivity)
                mActivity.finish()
            }

            paymentSettingEntrance == ACCOUNTLINK_ENTRANCE.FROMTYPE_PAYMENT.status -> goToPaymentSettingAclPag()

            paymentSettingEntrance == ACCOUNTLINK_ENTRANCE.FROMTYPE_INTER_TRANS.status -> {
                MainTabbarActivity.onStartActivity(mActivity)
                // This runs right after the main tab screen is started. It opens at the QR code
                // fragment and passes both listed actions.
                InterTransActivity.startActivity(R.id.interTransQRCodeFragment, intArrayOf(R.id.actionToTransForm, R.id.actionToSettingInterTransConditionFragment), mFragment)
                mActivity.finish()
                // This is called right after finish, so the closing page uses the slide-down exit
                // animation and no enter animation.
                mActivity.overridePendingTransition(0, R.anim.slide_down)
            }

            paymentSettingEntrance == ACCOUNTLINK_ENTRANCE.FROMTYPE_SETTING_SECOND_PAY_TOOL.status -> {
                // The stored state file is cleared before returning to payment settings; the plain
                // payment entrance skips this.
                PrefsUtil.clearStateFile(mActivity)
                goToPaymentSettingAclPag()
            }

            else -> {
                mActivity.finish()
            }
        }
    }

    private fun goToPaymentSettingAclPag() {
        // The payment type comes from the intent that opened this activity and falls back to
        // PAYMENT_TYPE_ACL when the extra is absent.
        PaymentSettingActivity.onStartActivity(mActivity, mActivity.intent.getIntExtra("PAYMENT_TYPE", PaymentSettingActivity.PAYMENT_TYPE_ACL), false)
        mActivity.finish()
    }

}
