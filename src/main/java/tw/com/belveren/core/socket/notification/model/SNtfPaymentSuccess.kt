package tw.com.belveren.core.socket.notification.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.item.Exchange
import tw.com.belveren.core.payment.GroupType
import tw.com.belveren.core.payment.result.data.BasePayPayPaymentResultModel
import tw.com.belveren.core.payment.result.data.BasePaymentResultModel
import tw.com.belveren.core.util.CurrencyType

@JsonClass(generateAdapter = true)
data class SNtfPaymentSuccess(
    // 交易編號(BelveRen)
    var PlusTradeNo: String?,

    // 商家名稱
    var MerchantName: String,

    // 分店名稱
    var BranchName: String?,

    // 支付方式
    var PayTypeInfo: String,

    // 實際交易金額
    var RealAmount: Int,

    // 實際交易幣別
    var RealCurrency: CurrencyType?,

    // PlusPay帳號
    var BelveRenAccount: String?,

    // BelveRen 商家統一編號
    var MerchantBelveRen: String?,

    // 交易編號(Merchant)
    var MerchantTradeNo: String?,

    // 交易金額
    var TradeAmount: Int,

    // 交易幣別
    var TradeCurrency: CurrencyType?,

    // 交易時間
    var TransferTime: String,

    // 回饋金
    var FeedBackBonus: Int?,

    var IsEscrow: Boolean? = false,

    // 支付群組,可能沒有此欄位
    var Group: GroupType? = null,

    // 匯率資訊
    var ExchangeInfo: List<Exchange>? = null,

    var StoreFinalPage: String? = null,

    // TW PayBonusID
    var BonusID: Long?,

    // PayBonusSwitch
    var BonusSwitch: Int? = 0,

    // RealBonus
    var RealBonus: Int?,

    // DiscountCurrency
    var DiscountCurrency: CurrencyType?,

    // DiscountAmt
    var DiscountAmt: Int?,

    // Bank_BonusID
    @Json(name = "BankBonusID") val bankBonusID: Long? = null,

    // Bank_BonusSwitch
    @Json(name = "BankBonusSwitch") val bankBonusSwitch: Int?,

    // Bank_RealBonus
    @Json(name = "BankRealBonus") val bankRealBonus: Int?,

    ) : SNtfBase() {
    /**
     * Rebuilt on every read. Only a PAYPAY group gets the PayPay model; a missing (null) Group
     * falls through to the generic success model.
     */
    val successResultModel: BasePaymentResultModel
        get() = if (Group == GroupType.PAYPAY) {
            BasePayPayPaymentResultModel.PayPayPaymentResultSuccessModel.toPayPaySuccessModel(this)
        } else {
            BasePaymentResultModel.PaymentResultSuccessModel.toSuccessModel(this)
        }
}
