/*
 * Request carrying only an app token, defaulting to an empty string.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqReleaseDevice(
    var appToken: String = "") : BaseRequest()
