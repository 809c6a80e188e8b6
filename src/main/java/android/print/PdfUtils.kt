/*
 * Prints a WebView's content to a PDF at a content URI by driving the WebView's
 * PrintDocumentAdapter directly. It lays the content out with A4 attributes, writes all pages into
 * a descriptor opened on the URI, and reports success or failure through the result callback. It
 * sits in the android.print package so it can subclass the layout and write callbacks, whose
 * constructors are not public in the SDK.
 */
package android.print

import android.net.Uri
import android.webkit.WebView

object PdfUtils {
    fun exportPdfFile(webview: WebView, output: Uri, result: (Result<Unit>) -> Unit) {
        val adapter = webview.createPrintDocumentAdapter("A4_Document")
        try {
            val descriptor =
                webview.context.contentResolver.openFileDescriptor(output, "w") ?: return
            adapter.onLayout(
                null, a4OutputAttributes(),
                null, object : PrintDocumentAdapter.LayoutResultCallback() {
                    override fun onLayoutFinished(info: PrintDocumentInfo, changed: Boolean) {
                        // Writing starts only inside onLayoutFinished, so pages are laid out for
                        // A4 before they are written. Each finishing callback closes the
                        // descriptor before it reports.
                        adapter.onWrite(
                            arrayOf(PageRange.ALL_PAGES),
                            descriptor, null, object : PrintDocumentAdapter.WriteResultCallback() {
                                override fun onWriteFailed(error: CharSequence?) {
                                    descriptor.close()
                                    result(Result.failure(RuntimeException(error?.toString() ?: "")))
                                }

                                override fun onWriteFinished(pages: Array<out PageRange>) {
                                    descriptor.close()
                                    adapter.onFinish()
                                    result(Result.success(Unit))
                                }
                            })
                    }

                    override fun onLayoutFailed(error: CharSequence?) {
                        descriptor.close()
                        result(Result.failure(RuntimeException(error?.toString() ?: "")))
                    }
                }, null
            )
        } catch (e: Exception) {
            result(Result.failure(e))
        }
    }

    private fun a4OutputAttributes(): PrintAttributes {
        // ISO A4 at 300 dpi both ways, with zero minimum margins.
        return PrintAttributes.Builder()
            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            .setResolution(PrintAttributes.Resolution("pdf", "pdf", 300, 300))
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
            .build()
    }
}
