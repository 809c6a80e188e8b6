/*
 * A paged request carrying a page number and page size.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqGetBonusDetail(
    var pageNo: Int,
    var pageSize: Int
) : BaseRequest()
