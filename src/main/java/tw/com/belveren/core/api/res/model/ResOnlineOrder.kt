package tw.com.belveren.core.api.res.model

import com.appGuard.sdk.DexWall
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tw.com.belveren.core.payment.result.data.BasePaymentResultModel

/**
 * Not a data class, so equality is by identity.
 */
@JsonClass(generateAdapter = true)
class ResOnlineOrder(
    var PayTypeInfo: String,
    var MerchantName: String,
    var BonusID: Long?,
    var FeedBackBonus: Int?,
    var IsEscrow: Boolean?,
    var TransferTime: String,
    var RealAmount: Int,
    var TradeAmount: Int,
    var DiscountAmt: Int?,
    var StoreConfirmUrl: String?,
    var RealBonus: Int?,
    var CommonUsePara: CommonUsePara?,
    @Json(name = "BankBonusID") val bankBonusID: Long?,
    @Json(name = "BankRealBonus") val bankRealBonus: Int?,
    @Json(name = "BankDiscountAmt") val bankDiscountAmt: Int?,
    @Json(name = "TotalDiscountAmt") val totalDiscountAmt: Int?,
    @Json(name = "BonusSwitch") val bonusSwitch: Int?,
    @Json(name = "BankBonusSwitch") val bankBonusSwitch: Int?,
) : BaseResponse() {
    fun getPaymentResult(): BasePaymentResultModel {
        // The cast throws ClassCastException if DexWall.cL returns another type, and a null result
        // also fails the non-null cast.
        return DexWall.cL(this, 1752) as BasePaymentResultModel
    }

}
