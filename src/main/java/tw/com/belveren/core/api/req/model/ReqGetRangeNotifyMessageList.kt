package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi use ReqGetRangeNotifyMessageListJsonAdapter for this type.
 */
@JsonClass(generateAdapter = true)
class ReqGetRangeNotifyMessageList(
    val MsgID: Long,
    val Type: Int,
    val Count: Int
    ) : BaseRequest(
)
