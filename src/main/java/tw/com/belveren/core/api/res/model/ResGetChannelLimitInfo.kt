/*
 * Response data with two required integer limits and a monthly limit defaulting to null.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResGetChannelLimitInfo (
    val merchantTopUpLimit: Int,
    val merchantTopUpLowest: Int,
    var monthlyMerchantTopUpLimit: Int? = null
) : BaseResponse()
