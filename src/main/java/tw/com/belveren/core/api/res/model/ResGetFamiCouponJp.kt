/*
 * Response model whose four coupon fields map to capitalized JSON keys, where each field may be
 * null.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResGetFamiCouponJp(
    @Json(name = "CouponID") val couponID: Int?,
    @Json(name = "CouponURL") val couponURL: String?,
    @Json(name = "ValidStatus") val validStatus: Int?,
    @Json(name = "IsCrossBorder") val isCrossBorder: Int?,
) : BaseResponse()
