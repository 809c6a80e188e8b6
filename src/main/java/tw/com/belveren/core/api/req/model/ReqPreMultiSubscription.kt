/*
 * Request body that carries a single required bar code string.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqPreMultiSubscription(
    val barCode: String
) : BaseRequest()
