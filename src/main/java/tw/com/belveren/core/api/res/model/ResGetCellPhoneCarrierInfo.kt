/*
 * Response data with a nullable carrier number and phone-auth flag, extending BaseResponse.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResGetCellPhoneCarrierInfo (
    var carrierNum: String?,
    var isPhoneAuth: Boolean?
) : BaseResponse()
