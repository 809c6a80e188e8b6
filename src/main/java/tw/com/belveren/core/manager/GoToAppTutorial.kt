/*
 * Opens the user guide in WebViewActivity. It reads the UserGuide URL from app config, runs it
 * through WebViewUtil's transfer step, and titles the page with the tutorial string resource.
 */
package tw.com.belveren.core.manager

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.web.view.WebViewActivity

suspend fun goToAppTutorial(
    appConfigFactory: AppConfigFactory,
    baseFragment: BaseFragment,
) {
    val tutorialUrl = appConfigFactory.getText("UserGuide")

    val title = BelveRenCoreInjects.getString(R.string.pp_sdk_tutorial)
    val url = WebViewUtil.webViewTransferUrl(tutorialUrl)
    WebViewActivity.startActivity(baseFragment, title, url)
}
