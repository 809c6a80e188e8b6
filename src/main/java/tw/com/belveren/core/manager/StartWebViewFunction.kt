/*
 * Opens a WebView screen for a home item that has a web function. The URL comes from the query
 * data and the title from config. The toolbar colors come from the web function. The optional
 * callback is called afterwards.
 */
package tw.com.belveren.core.manager

import android.content.Context
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.main.home.model.HomeItemType
import tw.com.belveren.core.web.model.WebViewModel
import tw.com.belveren.core.web.view.WebViewActivity

/**
 * 用於WebView 的顯示
 */
private suspend fun startWebViewFunction(
        homeItemType: HomeItemType,
        actionIfFunctionUsable: (() -> Unit)?,
        context: Context,
        queryData: String,
        appConfigFactory: AppConfigFactory) = homeItemType.webFunction?.let { webFunction ->
    val url = with(BelverenFunctionEntry.getAppConfigFactory(context)) { webFunction.getUrl(this, queryData) }
    // The title uses the factory passed in, while the URL above uses the factory resolved from the
    // context.
    val title = with(appConfigFactory) { webFunction.getTitle(context, this) }
    val webViewModel = WebViewModel(
        title = title,
        url = url,
        toolbarColorScheme = webFunction.toolbarColorScheme
    )
    // The trailing let is not null-guarded. When the item has no web function, no screen starts,
    // but the callback still runs.
    WebViewActivity.startWebViewActivity(context, webViewModel, null)
}.let { actionIfFunctionUsable?.invoke() }
