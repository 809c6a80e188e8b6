/*
 * Request model holding a nullable placement code; @JsonClass makes Moshi generate its JSON
 * adapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqGetAdList(
    val placementCode: String?
) : BaseRequest()
