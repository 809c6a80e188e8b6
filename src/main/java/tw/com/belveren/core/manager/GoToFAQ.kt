/*
 * Opens the FAQ page. It fetches the FrequentlyAskedQuestions URL from app config, converts it
 * with WebViewUtil.webViewTransferUrl, then starts WebViewActivity from the fragment with the FAQ
 * string as its title.
 */
package tw.com.belveren.core.manager

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.web.view.WebViewActivity

suspend fun goToFAQ(
    appConfigFactory: AppConfigFactory,
    baseFragment: BaseFragment,
) {
    val faqUrl = appConfigFactory.getText("FrequentlyAskedQuestions")

    val title = BelveRenCoreInjects.getString(R.string.pp_sdk_faq)
    val url = WebViewUtil.webViewTransferUrl(faqUrl)
    WebViewActivity.startActivity(baseFragment, title, url)
}
