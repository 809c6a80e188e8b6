/*
 * A Moshi-serializable request that carries msgID, type and count on top of BaseRequest.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqGetRangeNotifyMessageList(
    val msgID: Long,
    val type: Int,
    val count: Int
    ) : BaseRequest(
)
