/*
 * Builds the HTML for a traffic QR export by filling placeholders in a bundled raw template with
 * the card number, generated table rows and a print date, and stores the SDK language in
 * preferences. The export runs on the IO dispatcher. It maps each item to a row through
 * createHtmlTbody, which calls appendStation for the entry and exit cells.
 */
package tw.com.belveren.core.di.repository.system

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.belveren.core.R
import tw.com.belveren.core.manager.BelveRenLanguage
import tw.com.belveren.core.model.TrafficQrDetailItem
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.util.SimpleDateFormatFactory

internal class AppSystemRepository(_context: Context) : SystemRepository {
    private val applicationContext = _context.applicationContext

    override suspend fun createExportTrafficQrPdfHtml(
        trafficNumber: String,
        content: List<TrafficQrDetailItem>,
        output: Uri
    ): Result<String> = withContext(Dispatchers.IO) {
        // The stored clock skew is added to the device clock before the date is formatted.
        val currentTimeMillis = System.currentTimeMillis() + PrefsDataSource.clockSkewMillisSeconds
        val sdf = SimpleDateFormatFactory.create("yyyy/MM/dd")
        val formattedDate = sdf.format(currentTimeMillis)

        // Row numbers start at 1: the item at index 0 renders as "<td>1</td>". The rows are joined
        // into one string with newlines.
        val tableRows = content.mapIndexed { index, item ->
            createHtmlTbody(index, item)
        }.joinToString("\n")

        val inputStream = applicationContext.resources.openRawResource(R.raw.traffic_qr_detail)
        // use closes the reader, and the raw stream with it, once the whole template has been
        // read. Each placeholder is replaced at every occurrence.
        val html = inputStream.bufferedReader(Charsets.UTF_8).use { reader ->
            reader.readText()
                .replace("{{CARD_NUMBER}}", trafficNumber)
                .replace("{{TABLE_ROWS}}", tableRows)
                .replace("{{PRINT_DATE}}", formattedDate)
        }
        Result.success(html)
    }

    override fun updateCurrentLanguage(language: BelveRenLanguage) {
        PrefsDataSource.sdkLanguage = language
    }

    private fun createHtmlTbody(index: Int, item: TrafficQrDetailItem): String =
        buildString {
            appendLine("<tr>")
            // 序號
            appendLine("<td>${index + 1}</td>")
            // 狀態
            appendLine("<td>${item.statusName}</td>")
            // 進站 (包含站名與時間)
            appendStation(this, item.entryStationName, item.entryDateTime)
            // 出站 (包含站名與時間)
            appendStation(this, item.exitStationName, item.exitDateTime)
            // 金額
            appendLine("<td>${item.amount}</td>")
            // An empty trade number prints as "-".
            appendLine("<td>${item.tradeNo.ifEmpty { "-" }}</td>")

            appendLine("</tr>")
        }

    /**
     * Writes one cell. A missing name shows "-" and a missing datetime is left out, so a cell with
     * both empty holds only "-".
     */
    private fun appendStation(sb: StringBuilder, name: String, datetime: String) {
        sb.appendLine("<td>")
        if (name.isNotEmpty()) {
            sb.appendLine("<span class=\"station-name\">$name</span>")
        } else {
            sb.appendLine("-")
        }
        if (datetime.isNotEmpty()) {
            sb.appendLine("<span class=\"station-datetime\">$datetime</span>")
        }
        sb.appendLine("</td>")
    }
}
