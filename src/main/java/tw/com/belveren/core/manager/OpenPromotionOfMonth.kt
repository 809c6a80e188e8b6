/*
 * Opens the promotions URL from app config either in the app's own web view or through IntentUtil,
 * chosen by a config flag.
 */
package tw.com.belveren.core.manager

import androidx.appcompat.app.AppCompatActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.web.view.WebViewActivity

suspend fun openPromotionOfMonth(
    appConfigFactory: AppConfigFactory,
    fragment: BaseFragment?,
    mActivity: AppCompatActivity,
    title: String,
    afterAction: () -> Unit
) {
    val url = WebViewUtil.webViewTransferUrl(appConfigFactory.getText("promotionsURL"))
    // Only the exact text "1" keeps the page in-app; any other value, including an empty one, goes
    // to IntentUtil.
    if (appConfigFactory.getText("isPromoInside") == "1") {
        if (fragment != null) {
            WebViewActivity.startActivity(fragment, title, url)
        } else {
            WebViewActivity.onStartActivity(mActivity, title, url)
        }
    } else {
        // afterAction is used only on this branch.
        IntentUtil.openWebView(mActivity, url, afterAction = afterAction)
    }
}
