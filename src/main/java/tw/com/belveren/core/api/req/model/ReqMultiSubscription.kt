/*
 * Holds a bar code, pay ID, bonus switch, optional bonus ID and discount amount alongside the
 * inherited BaseRequest fields.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqMultiSubscription(
    var barCode: String,
    var payID: String,
    var bonusSwitch: Int,
    var bonusID: Long?,
    var discountAmt: Int
) : BaseRequest()
