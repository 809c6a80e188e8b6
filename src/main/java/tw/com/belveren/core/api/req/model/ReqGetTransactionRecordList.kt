/*
 * Request for one page of transaction records, filtered by type and by a date range, with a
 * generated Moshi adapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.constant.ApiDateType

@JsonClass(generateAdapter = true)
data class ReqGetTransactionRecordList(
    var transactionType: Int,
    var pageNo: Int,
    var pageSize: Int,
    @Deprecated("使用 apiDateType 取代。")
    var dateType: Int,
    var beginTime: String = "",
    var endTime: String = ""
) : BaseRequest() {
    /**
     * Computed from dateType on every read, so it always follows changes to dateType.
     */
    val apiDateType: ApiDateType get() = ApiDateType.getByType(dateType)
}
