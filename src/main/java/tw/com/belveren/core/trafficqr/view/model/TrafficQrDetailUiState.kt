/*
 * Immutable screen state for the traffic QR detail view, whose three derived flags are computed
 * from its stored fields on each read. A custom query range decides between showing the query
 * button before the query succeeds and checking for an empty result after it.
 */
package tw.com.belveren.core.trafficqr.view.model

import android.net.Uri
import tw.com.belveren.core.model.QueryRange
import tw.com.belveren.core.model.TrafficQrDetailItem

data class TrafficQrDetailUiState(
    val isLoading: Boolean = false,
    val isInit: Boolean = false,
    val trafficQrNumber: String = "",
    val queryRange: QueryRange? = null,
    val trafficQrDetailList: List<TrafficQrDetailItem> = emptyList(),
    val isCustomQuerySuccess: Boolean = false,
    val isCustomRangeOverLimit: Boolean = false,
    val showExportPdfFilePicker: Boolean = false,
    val exportEmptyDataError: Boolean = false,
    val exportPdf: Pair<Uri, String>? = null,
    val showQueryRangeEmpty: Boolean = false,
    val showDatePicker: Boolean = false,
    val error: Throwable? = null,
) {
    val isCustomQuery: Boolean
        get() = queryRange is QueryRange.Custom

    /**
     * True only after a successful custom query that returned no items.
     */
    val isCustomQueryEmpty: Boolean
        get() = isCustomQuery && isCustomQuerySuccess && trafficQrDetailList.isEmpty()

    val isQueryButtonVisible: Boolean
        get() = isCustomQuery && !isCustomQuerySuccess
}
