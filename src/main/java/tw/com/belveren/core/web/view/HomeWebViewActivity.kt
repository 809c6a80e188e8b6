/*
 * Opens the web page for a home item. The suspend entry asks the item's web function for a title
 * and URL, which can read the app settings, and passes them on to the plain entry. The plain entry
 * packs them with the toolbar scheme into a WebViewModel extra. The class adds only these entry
 * points to WebViewActivity.
 */
package tw.com.belveren.core.web.view

import android.content.Context
import android.content.Intent
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.main.home.model.HomeItemType
import tw.com.belveren.core.ui.appbar.ToolbarLayout
import tw.com.belveren.core.web.model.WebViewModel

/**
 * The web page of a home item (bills, news, partners), opened from the home screen's functions.
 */
class HomeWebViewActivity : WebViewActivity() {

    companion object {

        /**
         * Opens nothing when the item has no web page.
         */
        suspend fun startActivity(
            context: Context,
            homeItemType: HomeItemType,
            queryData: String,
            appConfigFactory: AppConfigFactory,
        ) {
            homeItemType.webFunction?.let { webFunction ->
                startActivity(
                    context,
                    webFunction.getTitle(context, appConfigFactory),
                    webFunction.toolbarColorScheme,
                    webFunction.getUrl(appConfigFactory, queryData)
                )
            }
        }

        fun startActivity(
            context: Context,
            title: String,
            colorScheme: ToolbarLayout.ToolbarColorScheme,
            url: String,
        ) {
            // No new-task flag is set, so context should be an activity. The model's html stays
            // null, and isPopup and isBackToApp stay false.
            context.startActivity(
                Intent(context, HomeWebViewActivity::class.java).putExtra(
                    FIELD_WEB_VIEW_MODEL,
                    WebViewModel(title, url, toolbarColorScheme = colorScheme)
                )
            )
        }
    }
}
