/*
 * Exports the WebView given to the constructor, not the view argument of the callback, through
 * PdfUtils.exportPdfFile. A failed result is logged under "ExportPdf", and nothing more is done
 * with a success.
 */
package tw.com.belveren.core.trafficqr.view.fragment

import android.net.Uri
import android.print.PdfUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import tw.com.belveren.core.util.log.LogUtil

/**
 * Writes the page, once loaded, as a PDF to output.
 */
class ExportPdfWebViewClient(private val output: Uri, private val webView: WebView) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Every onPageFinished call starts its own export to the same output Uri.
        PdfUtils.exportPdfFile(webView, output) { result ->
            result.exceptionOrNull()?.let { LogUtil.log("ExportPdf", "export failed: ${it.message}") }
        }
    }
}
