/*
 * Opens the financial services home page in the shared WebView screen. The companion builds a URL
 * from a configured base value plus the caller's query string and converts it with WebViewUtil. It
 * then starts this activity with a localized title and the branding toolbar colors.
 */
package tw.com.belveren.core.other

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import tw.com.belveren.core.R
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.ui.appbar.ToolbarLayout
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.web.view.WebViewActivity

class FinancialServiceHomeActivity : WebViewActivity() {
    companion object {
        /**
         * Suspends because building the intent reads app configuration, so it must be called from
         * a coroutine. The default AppConfigFactory is created from the given activity.
         */
        internal suspend fun startActivity(
            urlQueryString: String,
            activity: AppCompatActivity,
            appConfigFactory: AppConfigFactory = AppConfigFactory(activity)
        ) {
            val intent = getFinancialServiceHomeIntent(urlQueryString,
                activity,
                appConfigFactory)
            activity.startActivity(intent)
        }

        private suspend fun getFinancialServiceHomeIntent(
            urlQueryString: String,
            activity: Activity,
            appConfigFactory: AppConfigFactory = AppConfigFactory(activity)
        ): Intent {
            var title = BelveRenCoreInjects.getString(R.string.pp_sdk_financial_services)

            val bid = appConfigFactory.getText("FinancialServicesBid")

            // The query string is appended as is, so it must carry its own separator; for example,
            // base "b" plus "?a=1" gives "b?a=1".
            val url = "${bid}${urlQueryString}"

            val closeWebViewUrl = WebViewUtil.webViewTransferUrl(url)
            return Intent(activity, FinancialServiceHomeActivity::class.java).setWebViewIntentData(
                title,
                closeWebViewUrl,
                null,
                toolbarColorScheme = ToolbarLayout.ToolbarColorScheme.Branding
            )
        }
    }
}
