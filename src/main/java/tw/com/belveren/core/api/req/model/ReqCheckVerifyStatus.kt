/*
 * Request model that adds one app token to BaseRequest and has a Moshi-generated adapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqCheckVerifyStatus(
    val appToken: String,
): BaseRequest()
