package tw.com.belveren.core.util.webview

import android.annotation.SuppressLint
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * The settings every SDK web view shares, and the page shown in place of one that failed to load.
 */
object PPWebViewConfig {

    /** A blank page, loaded over a main frame that failed; the alert beside it tells why. */
    const val webErrPage = "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"></head><body></body></html>"

    /**
     * Turns on script and DOM storage (the pages talk to the app through JSContext) and appends
     * userAgent, when given, to the web view's own user agent.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(webView: WebView, userAgent: String? = null) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            if (!userAgent.isNullOrEmpty()) userAgentString = "$userAgentString $userAgent"
        }
    }
}
