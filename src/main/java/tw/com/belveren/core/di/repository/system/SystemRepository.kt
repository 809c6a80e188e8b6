package tw.com.belveren.core.di.repository.system

import tw.com.belveren.core.manager.BelveRenLanguage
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

    /**
     * Keeps the SDK's language, the one later launches start in.
     */
    fun updateCurrentLanguage(language: BelveRenLanguage)
}
