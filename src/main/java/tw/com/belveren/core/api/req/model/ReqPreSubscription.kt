/*
 * Request body holding one mutable, required data string.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqPreSubscription(
    var data: String
) : BaseRequest()
