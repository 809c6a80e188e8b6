/*
 * Declares a request adding nothing to BaseRequest, serialized through Moshi.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqGetChannelLimitInfo : BaseRequest()
