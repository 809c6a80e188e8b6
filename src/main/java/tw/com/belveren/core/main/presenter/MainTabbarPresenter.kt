/*
 * Routes taps on a four-button tab bar to the pages of a CustomViewPager that has one page fewer,
 * because the payment button starts a payment flow instead of showing a page. The payment and
 * account taps first check the user's electronic-payment identity. The account tap then queries
 * maintenance status on an IO coroutine and reads the MY_ACCOUNT feature switch on the main thread
 * before it switches pages. When a tap leads to no page, the navigation controller is set back to
 * the old index.
 */
package tw.com.belveren.core.main.presenter

import android.app.Activity
import android.content.DialogInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import tw.com.belveren.core.R
import tw.com.belveren.core.api.process.GetMaintainStatusApi
import tw.com.belveren.core.config.dynamic.SystemFeatureSwitch
import tw.com.belveren.core.config.dynamic.SystemSwitchId
import tw.com.belveren.core.main.model.MainTabbarModel
import tw.com.belveren.core.payment.PaymentUtility
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.CustomViewPager
import tw.com.belveren.core.user.UserPermissions
import tw.com.belveren.core.util.log.LogUtil

class MainTabbarPresenter(var mActivity: Activity, var mModel: MainTabbarModel, var viewPager: CustomViewPager) {

    /**
     * These are tab-bar button positions, not pager page numbers, so convert them with
     * tabbarIndexToViewPageIndex before setting the pager.
     */
    companion object {
        const val BTN_INDEX_HOME = 0
        const val BTN_INDEX_PAYMENT = 1
        const val BTN_INDEX_WALLET = 2
        const val BTN_INDEX_ACCOUNT = 3
    }

    val systemFeatureOffOnClickListener: DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { _, _ ->
        }

    fun init() {
    }

    fun tabbarItemOnClick(index: Int, oldIndex: Int) {
        LogUtil.log("tabbarItemOnClick: $index ,oldIndex: $oldIndex ")
        when (index) {
            BTN_INDEX_PAYMENT -> {
                /* 付款 */
                onPayment()
                // The payment button has no page of its own, so the bar goes back to the previous
                // tab after the payment flow starts.
                mModel.mNavigationController.setSelect(oldIndex)
            }
            BTN_INDEX_ACCOUNT -> {
                /* 電子支付 */
                if (UserPermissions(mActivity).init().isElectronicPaymentIdentity()) {
                    // The page change or the reset happens later, once the asynchronous checks
                    // finish.
                    onCheckMyAccountStatus(index, oldIndex)
                } else {
                    UserPermissions(mActivity).showUpgradeToThirdMemberAlert(true)
                    mModel.mNavigationController.setSelect(oldIndex)
                }
            }
            else -> {
                // Home and wallet switch the pager directly; for example, wallet index 2 becomes
                // page 1.
                viewPager.currentItem = tabbarIndexToViewPageIndex(index)
            }
        }
    }

    fun onPayment() {
        LogUtil.log("付款","掃描的小按鈕")
        if (UserPermissions(mActivity).init().isElectronicPaymentIdentity()) {
            PaymentUtility.CheckPaymentStatus(mActivity)
        } else {
            UserPermissions(mActivity).showUpgradeToThirdMemberAlert(true)
        }
    }

    private fun onCheckMyAccountStatus(index: Int, oldIndex: Int) {
        /*
        * Asynchronous execution in CoroutineScope
        * */
        val scope = CoroutineScope(EmptyCoroutineContext)
        // The network call runs on IO, and the UI changes are posted back to Dispatchers.Main
        // because Android views and dialogs must be touched on the main thread.
        scope.launch(Dispatchers.IO) {
            try {
                val getMaintainStatusApi =
                    GetMaintainStatusApi(mActivity)
                // Only a true result goes on to the feature-switch check; on false, the pager and
                // the selection are left as they are.
                if (getMaintainStatusApi.execGetMaintainStatus()) {
                    scope.launch(Dispatchers.Main) {
                        val systemFeatureSwitch = SystemFeatureSwitch(mActivity).loadConfig().check(SystemSwitchId.MY_ACCOUNT)
                        if (systemFeatureSwitch.check) {
                            viewPager.currentItem = tabbarIndexToViewPageIndex(index)
                        } else {
                            /* 回復舊的選取狀態 */
                            mModel.mNavigationController.setSelect(oldIndex)
                            AlertUtil.show(mActivity,
                                mActivity.getString(R.string.belveren_sdk_default_alert_title),
                                systemFeatureSwitch.message,
                                systemFeatureOffOnClickListener,
                                mActivity.getString(R.string.belveren_sdk_default_alert_btn_determine))
                        }
                    }
                }
            } catch (e: Exception) {
                // This catch covers exceptions from creating or running GetMaintainStatusApi, and
                // it restores the previous selection without changing the page.
                scope.launch(Dispatchers.Main) {
                    /* 回復舊的選取狀態 */
                    mModel.mNavigationController.setSelect(oldIndex)
                }
            }
        }
    }

    fun onGoToHomePage() {
        mModel.mNavigationController.setSelect(BTN_INDEX_HOME)
    }

    fun onGoToWalletPage() {
        mModel.mNavigationController.setSelect(BTN_INDEX_WALLET)
    }

    fun onGoToAccountPage() {
        mModel.mNavigationController.setSelect(BTN_INDEX_ACCOUNT)
    }

    /**
     * Collapses the payment slot: 0 gives 0, 1 (payment) gives 0, 2 gives 1 and 3 gives 2.
     */
    fun tabbarIndexToViewPageIndex(index: Int): Int {
        return when {
            index < BTN_INDEX_PAYMENT -> index
            index == BTN_INDEX_PAYMENT -> BTN_INDEX_HOME
            else -> index - 1
        }
    }
}
