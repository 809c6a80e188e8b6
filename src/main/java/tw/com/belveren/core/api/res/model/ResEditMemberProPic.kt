/*
 * Response holding a required proPic string besides the inherited RtnCode and RtnMsg.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResEditMemberProPic(
    var proPic: String,
) : BaseResponse()
