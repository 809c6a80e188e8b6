/*
 * Response carrying one required timestamp plus the inherited return code and message.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResTestApi(
    val timestamp: String
) : BaseResponse()
