/*
 * Carries an online-order request on top of BaseRequest. The three bank values are read-only and
 * can only be set through the constructor. JsonClass has Moshi resolve this type to
 * ReqOnlineOrderJsonAdapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqOnlineOrder(
    barCode: String,
    payID: String,
    bonusSwitch: Int,
    bonusID: Long?,
    discountAmt: Int,
    payToken: String,
    @Json(name = "BankBonusSwitch") val bankBonusSwitch: Int?,
    @Json(name = "BankBonusID") val bankBonusID: Long?,
    @Json(name = "BankDiscountAmt") val bankDiscountAmt: Int?
) : BaseRequest() {
    /**
     * This setter and the other two only store the value, acting like default accessors.
     */
    var barCode: String = barCode
        set(value) { field = value }

    var payID: String = payID
        set(value) { field = value }

    var bonusSwitch: Int = bonusSwitch
    var bonusID: Long? = bonusID
    var discountAmt: Int = discountAmt
    var payToken: String = payToken
        set(value) { field = value }
}
