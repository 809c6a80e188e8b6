/*
 * A request extending BaseRequest that carries a single read-only app token.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqUpdateAccountStatus(
    val appToken: String
) : BaseRequest()
