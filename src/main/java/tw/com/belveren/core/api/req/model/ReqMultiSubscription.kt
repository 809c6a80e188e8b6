package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

/**
 * Equality and copy cover only these five fields. BonusID may be null.
 */
@JsonClass(generateAdapter = true)
data class ReqMultiSubscription(
    var BarCode: String,
    var PayID: String,
    var BonusSwitch: Int,
    var BonusID: Long?,
    var DiscountAmt: Int
) : BaseRequest()
