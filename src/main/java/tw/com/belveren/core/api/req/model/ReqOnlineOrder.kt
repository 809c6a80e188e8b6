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
        set(value) { DexWall.cV(this, value, 1182) }

    var PayID: String = PayID
        set(value) { DexWall.cV(this, value, 1183) }

    var BonusSwitch: Int = BonusSwitch
    var BonusID: Long? = BonusID
    var DiscountAmt: Int = DiscountAmt
    var PayToken: String = PayToken
        set(value) { DexWall.cV(this, value, 1184) }
}
