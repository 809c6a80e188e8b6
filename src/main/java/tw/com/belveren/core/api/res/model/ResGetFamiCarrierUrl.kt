/*
 * Response model carrying one required carrier URL on top of BaseResponse.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResGetFamiCarrierUrl(
    val famiCarrierUrl: String
) : BaseResponse()
