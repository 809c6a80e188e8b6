package tw.com.belveren.core.di.repository.system

import android.net.Uri
import tw.com.belveren.core.model.TrafficQrDetailItem

interface SystemRepository {


    /**
     * Returns the filled HTML document for the given card and records.
     */
    suspend fun createExportTrafficQrPdfHtml(
        trafficNumber: String,
        content: List<TrafficQrDetailItem>,
        output: Uri,
    ): Result<String>
}
