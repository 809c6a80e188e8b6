/*
 * Request model that carries one data string on top of BaseRequest's fields.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@Suppress("unused")
@JsonClass(generateAdapter = true)
data class ReqPreSubscribe(
    var data: String
) : BaseRequest()
