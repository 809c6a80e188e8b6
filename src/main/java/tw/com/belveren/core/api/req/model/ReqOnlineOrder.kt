package tw.com.belveren.core.api.req.model

import com.appGuard.sdk.DexWall
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqOnlineOrder(
    BarCode: String,
    PayID: String,
    BonusSwitch: Int,
    BonusID: Long?,
    DiscountAmt: Int,
    PayToken: String,
    @Json(name = "BankBonusSwitch") val bankBonusSwitch: Int?,
    @Json(name = "BankBonusID") val bankBonusID: Long?,
    @Json(name = "BankDiscountAmt") val bankDiscountAmt: Int?
) : BaseRequest() {
    var BarCode: String = BarCode
        set(value) { field = value }

    var PayID: String = PayID
        set(value) { field = value }

    var BonusSwitch: Int = BonusSwitch
    var BonusID: Long? = BonusID
    var DiscountAmt: Int = DiscountAmt
    var PayToken: String = PayToken
        set(value) { field = value }
}
