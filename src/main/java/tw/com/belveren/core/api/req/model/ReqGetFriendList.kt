/*
 * Request carrying a page number and page size alongside BaseRequest's fields.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqGetFriendList(
    var pageNo: Int,
    var pageSize: Int
) : BaseRequest()
