package tw.com.belveren.core.intertransfer

import android.app.Activity
import tw.com.belveren.core.web.view.WebViewActivity

object CommonUtility {
    /**
     * Opens the page a transfer screen links to: the url when one is given, else the html.
     */
    fun redirectToWebViewPage(activity: Activity, title: String?, url: String?, html: String?) {
        if (!url.isNullOrEmpty()) {
            WebViewActivity.onStartActivity(activity, title ?: "", url)
        } else if (!html.isNullOrEmpty()) {
            WebViewActivity.onStartActivityHtml(activity, title ?: "", html)
        }
    }
}
