/*
 * Opens an ad link from the payment-settings screen, after WebViewUtil converts it, in one of two
 * ways chosen by the open type.
 */
package tw.com.belveren.core.paymentsetting

import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.web.view.WebViewActivity

suspend fun PaymentSettingActivity.openDoDoSaying(
    dodoLinkUrl: String?,
    openType: String?,
    appConfigFactory: AppConfigFactory
) {
    val webViewTransferUrl = WebViewUtil.webViewTransferUrl(dodoLinkUrl)
    // If the converted URL is empty, nothing opens.
    if (webViewTransferUrl.isNotEmpty()) {
        // An open type of "0" goes through IntentUtil.openWebView, and "1" opens WebViewActivity
        // titled with the PaymentSettingADInsideTitle config text; any other value opens nothing.
        if ("0" == openType) {
            IntentUtil.openWebView(
                this@openDoDoSaying,
                webViewTransferUrl
            )
        } else if ("1" == openType) {
            WebViewActivity.onStartActivity(
                mActivity = this@openDoDoSaying,
                title = appConfigFactory.getText("PaymentSettingADInsideTitle"),
                url = webViewTransferUrl
            )
        }
    }
}
