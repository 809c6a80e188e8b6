/*
 * Routes user actions from a BaseActivity to payment checks, the add-friend and top-up flows, the
 * payment settings screen and web pages. onMGM and onTopUp share one pattern: query the
 * maintenance status API on Dispatchers.IO, then, only if it returns true, check a feature switch
 * on the main thread and either go ahead or show the switch's message. Every web opening first
 * passes its URL through WebViewUtil.webViewTransferUrl inside the activity's lifecycleScope.
 * mActivity is the context for all APIs, dialogs and launches, so calls only make sense while that
 * activity is alive.
 */
package tw.com.belveren.core.action

import androidx.lifecycle.lifecycleScope

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tw.com.belveren.core.R
import tw.com.belveren.core.api.process.GetMaintainStatusApi
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.dynamic.SystemFeatureSwitch
import tw.com.belveren.core.config.dynamic.SystemSwitchId
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.payment.PaymentUtility
import tw.com.belveren.core.paymentsetting.view.PaymentSettingActivity
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.web.view.WebViewActivity

class ActionLink(var mActivity: BaseActivity, var actionLinkData: ActionLinkData) {

    fun onPayment(){
        PaymentUtility.CheckPaymentStatus(mActivity)
    }

    fun onMGM() {
        val scope = mActivity.lifecycleScope
        // If the maintenance check returns false, the flow ends silently. Exceptions thrown in
        // this IO coroutine are caught and ignored, so the user also sees nothing then.
        mActivity.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val getMaintainStatusApi = GetMaintainStatusApi(mActivity)
                if (getMaintainStatusApi.execGetMaintainStatus()) {
                    // The switch check and any dialog run on Dispatchers.Main. This scope is
                    // the activity's lifecycleScope, so it is cancelled when the
                    // activity is destroyed.
                    scope.launch (Dispatchers.Main){
                        val status = SystemFeatureSwitch(mActivity).loadConfig()
                            .check(SystemSwitchId.ADD_FRIEND)
                        // When the ADD_FRIEND switch passes, the MGM web page opens. Otherwise the
                        // switch's own message is shown, and the empty click handler means the
                        // button only dismisses the dialog.
                        if (status.check){
                            goToAddFriends()
                        } else {
                            AlertUtil.show(
                                mActivity,
                                mActivity.getString(R.string.belveren_sdk_default_alert_title),
                                status.message,
                                { dialogInterface, i ->

                                },
                                mActivity.getString(R.string.belveren_sdk_default_alert_btn_determine)
                            )
                        }
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    fun onTopUp(){
        //需要做檢核
        val scope = mActivity.lifecycleScope

        // Follows the same steps as onMGM, but checks the TOPUP switch and, when it passes, shows
        // the stored alert instead of opening a page.
        mActivity.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val getMaintainStatusApi = GetMaintainStatusApi(mActivity)
                if (getMaintainStatusApi.execGetMaintainStatus()) {
                    scope.launch (Dispatchers.Main){
                        val status = SystemFeatureSwitch(mActivity).loadConfig()
                            .check(SystemSwitchId.TOPUP)
                        if (status.check){
                            AlertUtil.showStoredAlert(mActivity, false, "")
                        } else {
                            AlertUtil.show(
                                mActivity,
                                mActivity.getString(R.string.belveren_sdk_default_alert_title),
                                status.message,
                                { dialogInterface, i ->

                                },
                                mActivity.getString(R.string.belveren_sdk_default_alert_btn_determine)
                            )
                        }
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    fun onPaymentSettingAcl(){
        PaymentSettingActivity.onStartActivity(mActivity, PaymentSettingActivity.PAYMENT_TYPE_ACL)
        // The current activity is finished right after the settings screen starts, so going back
        // does not return to it.
        mActivity.finish()
    }

    fun onOpenWebView(url : String){
        // The title is chosen from the original URL, not the transferred one. A URL containing
        // PowerPaymentSlip gets the power title even though webUrl may differ.
        mActivity.lifecycleScope.launch {
            var webUrl = WebViewUtil.webViewTransferUrl(url)
            WebViewActivity.onStartActivity(
                mActivity,
                mappingWebViewTitle(url),
                webUrl
            )
        }
    }

    fun onPromotionOfMonth(appConfigFactory: AppConfigFactory){
        mActivity.lifecycleScope.launch {
            val url = WebViewUtil.webViewTransferUrl(
                appConfigFactory.getText("promotionsURL")
            )

            // Only the exact string "1" opens the in-app WebViewActivity with the monthly promo
            // title. Any other value hands the URL to IntentUtil.openWebView with false and an
            // empty callback.
            if (appConfigFactory.getText("isPromoInside") == "1"){
                WebViewActivity.onStartActivity(
                    mActivity,
                    mActivity.getString(R.string.text_home_page_marketing_monthly_promo),
                    url
                )
            }else{
                IntentUtil.openWebView(mActivity, url, false, {

                })
            }
        }
    }

    // Picks the web view title from the payment slip type named in the URL.
    private fun mappingWebViewTitle(url : String): String{
        // Branches are tested in order and the first match wins. A URL with none of the three
        // markers gets an empty title.
        return when{
            url.contains("TaipeiWaterPaymentSlip") -> {
                mActivity.getString(R.string.text_taipei_water_webview_title)
            }
            url.contains("GovWaterPaymentSlip") -> {
                mActivity.getString(R.string.text_gov_water_webview_title)
            }
            url.contains("PowerPaymentSlip") -> {
                mActivity.getString(R.string.text_power_webview_title)
            }
            else -> ""
        }

    }

    private fun goToAddFriends(){
        mActivity.lifecycleScope.launch {
            // A fresh AppConfigFactory supplies both the target URL, from MGMUrl, and the page
            // title, from MGMTitle. Both are read at the moment the switch check passes.
            val appConfigFactory = AppConfigFactory(mActivity)
            var url = WebViewUtil.webViewTransferUrl(
                appConfigFactory.getText("MGMUrl")
            )

            WebViewActivity.onStartActivity(
                mActivity,
                appConfigFactory.getText("MGMTitle"),
                url
            )
        }
    }


}
