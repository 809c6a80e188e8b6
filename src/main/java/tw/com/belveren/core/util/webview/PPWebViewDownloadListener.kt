/*
 * Passes each non-empty WebView download URL to the system as an ACTION_VIEW intent started from
 * the stored activity.
 */
package tw.com.belveren.core.util.webview

import android.webkit.DownloadListener

import android.content.Intent
import android.net.Uri

import tw.com.belveren.core.base.BaseActivity

internal class PPWebViewDownloadListener(activity: BaseActivity) : DownloadListener {

    /**
     * Assigned once in init and read-only from outside.
     */
    var activity: BaseActivity? = null
        private set


    init {
        this.activity = activity
    }

    /**
     * A null or empty URL is ignored and starts no activity.
     */
    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        // A download is handed to the system (the browser or a download manager).
        if (url.isNullOrEmpty()) return
        activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

}
