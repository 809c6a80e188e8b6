/*
 * Exports the web view of an app started through CordovaExec with PdfUtils.exportPdfFile. After
 * idling the main looper, it checks that the callback reported success and that the file is a PDF
 * whose page box is 595 by 842 points. The nested shadow supplies WebView's print adapter for this
 * class.
 */
package android.print

import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.webkit.WebView
import chk.kingnet.app.CordovaExec
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PdfUtilsTest.PrintingWebView::class])
class PdfUtilsTest {
    @Test
    fun exportsTheAppsPageToAnA4PdfFile() {
        val app = CordovaExec()
        val out = File(app.activity.cacheDir, "page.pdf")
        var result: Result<Unit>? = null
        PdfUtils.exportPdfFile(app.webView.view as WebView, Uri.fromFile(out)) { result = it }
        // Runs queued main-thread work so the export settles before the asserts; result stays null
        // if the callback never ran.
        CordovaExec.idle()

        assertTrue(result.toString(), result!!.isSuccess)
        val pdf = out.readText()
        // 595 x 842 points is A4 at 72 points per inch.
        assertTrue(pdf, pdf.startsWith("%PDF-") && pdf.contains("/MediaBox[0 0 595 842]"))
    }

    /**
     * On a phone the web view's print adapter comes from Chromium, which Robolectric lacks. This host stand-in lays out
     * one page and writes it, blank, at the page size it is asked for.
     */
    @Implements(WebView::class)
    class PrintingWebView : ShadowWebView() {
        @Implementation
        fun createPrintDocumentAdapter(name: String): PrintDocumentAdapter = object : PrintDocumentAdapter() {
            // Set by onLayout and read by onWrite, so layout must come first.
            private var size: PrintAttributes.MediaSize? = null

            override fun onLayout(old: PrintAttributes?, new: PrintAttributes, cancel: CancellationSignal?, callback: LayoutResultCallback, extras: Bundle?) {
                size = new.mediaSize
                callback.onLayoutFinished(PrintDocumentInfo.Builder(name).setPageCount(1).build(), true)
            }

            override fun onWrite(pages: Array<out PageRange>, destination: ParcelFileDescriptor, cancel: CancellationSignal?, callback: WriteResultCallback) {
                // Mils are thousandths of an inch and PDF points are 1/72 inch, hence x 0.072;
                // e.g. 8267 x 11692 mils give 595.2 x 841.8, which round to 595 x 842.
                val box = "[0 0 ${Math.round(size!!.widthMils * 0.072f)} ${Math.round(size!!.heightMils * 0.072f)}]"
                val objects = listOf("<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>", "<</Type/Page/Parent 2 0 R/MediaBox$box>>")
                val pdf = StringBuilder("%PDF-1.4\n")
                // also returns the length taken before the append, so each offset is where that
                // object begins.
                val offsets = objects.mapIndexed { i, o -> pdf.length.also { pdf.append("${i + 1} 0 obj$o endobj\n") } }
                val xref = pdf.length
                // The table covers objects 0 to 3: entry 0 is the free list head, then one 20-byte
                // in-use entry per object.
                pdf.append("xref\n0 4\n0000000000 65535 f \n")
                offsets.forEach { pdf.append(String.format("%010d 00000 n \n", it)) }
                pdf.append("trailer<</Size 4/Root 1 0 R>>\nstartxref\n$xref\n%%EOF\n")
                // The text is all ASCII, so the character offsets above equal byte offsets in the
                // file.
                FileOutputStream(destination.fileDescriptor).write(pdf.toString().toByteArray())
                callback.onWriteFinished(pages)
            }
        }
    }
}
