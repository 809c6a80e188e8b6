/*
 * Request model with two integer fields, extending BaseRequest; Moshi generates its adapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqAutoPassUrl(
    val payFeeType: Int,
    val queryType: Int
):BaseRequest()
