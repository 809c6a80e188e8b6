/*
 * Request model that adds one mutable Long msgID to BaseRequest and is marked for a Moshi JSON
 * adapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqGetNotifyMessageDetail(
    var msgID: Long,
) : BaseRequest()
