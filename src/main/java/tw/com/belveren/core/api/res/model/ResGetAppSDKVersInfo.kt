/*
 * Response model with an optional SHA_Content string, decoded by its adapter.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResGetAppSDKVersInfo(
    var sHA_Content: String?
): BaseResponse()
