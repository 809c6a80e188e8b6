package tw.com.belveren.core.web

import android.net.Uri
import android.print.PdfUtils
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Once the page has loaded, prints it as an A4 PDF into output.
 */
class ExportPdfWebViewClient(
    private val output: Uri,
    private val webView: WebView,
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        PdfUtils.exportPdfFile(webView, output) { }
    }
}
