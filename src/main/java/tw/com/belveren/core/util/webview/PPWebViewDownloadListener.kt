package tw.com.belveren.core.util.webview

import android.webkit.DownloadListener

import com.appGuard.sdk.DexWall

import tw.com.belveren.core.base.BaseActivity

internal class PPWebViewDownloadListener(activity: BaseActivity) : DownloadListener {

    /**
     * Only this class can assign activity. Outside code may read it as null.
     */
    var activity: BaseActivity? = null
        private set


    init {
        this.activity = activity
    }

    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        DexWall.cV(this, url, userAgent, contentDisposition, mimetype, contentLength, 6794)
    }

}
