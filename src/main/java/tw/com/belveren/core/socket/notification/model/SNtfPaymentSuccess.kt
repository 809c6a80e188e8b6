/*
 * Moshi reads this class from a socket notification reporting a successful payment, and it extends
 * SNtfBase. The successResultModel getter converts the parsed fields into a payment result model,
 * choosing the PayPay or the generic form by group.
 */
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
    var plusTradeNo: String?,

    // 商家名稱
    var merchantName: String,

    // 分店名稱
    var branchName: String?,

    // 支付方式
    var payTypeInfo: String,

    // 實際交易金額
    var realAmount: Int,

    // 實際交易幣別
    var realCurrency: CurrencyType?,

    // PlusPay帳號
    var belveRenAccount: String?,

    // BelveRen 商家統一編號
    var merchantBelveRen: String?,

    // 交易編號(Merchant)
    var merchantTradeNo: String?,

    // 交易金額
    var tradeAmount: Int,

    // 交易幣別
    var tradeCurrency: CurrencyType?,

    // 交易時間
    var transferTime: String,

    // 回饋金
    var feedBackBonus: Int?,

    var isEscrow: Boolean? = false,

    // 支付群組,可能沒有此欄位
    var group: GroupType? = null,

    // 匯率資訊
    var exchangeInfo: List<Exchange>? = null,

    var storeFinalPage: String? = null,

    // TW PayBonusID
    var bonusID: Long?,

    // PayBonusSwitch
    var bonusSwitch: Int? = 0,

    // RealBonus
    var realBonus: Int?,

    // DiscountCurrency
    var discountCurrency: CurrencyType?,

    // DiscountAmt
    var discountAmt: Int?,

    // Bank_BonusID
    @Json(name = "BankBonusID") val bankBonusID: Long? = null,

    // Bank_BonusSwitch
    @Json(name = "BankBonusSwitch") val bankBonusSwitch: Int?,

    // Bank_RealBonus
    @Json(name = "BankRealBonus") val bankRealBonus: Int?,

    ) : SNtfBase() {
    /**
     * The getter runs again on every access, so it reflects any later change to the var group.
     */
    val successResultModel: BasePaymentResultModel
        get() = if (group == GroupType.PAYPAY) {
            // Inside with, this means the model object, so the label selects this notification as
            // the extension receiver.
            with(BasePayPayPaymentResultModel.PayPayPaymentResultSuccessModel) { this@SNtfPaymentSuccess.toPayPaySuccessModel() }
        } else {
            // A group of null, when the field is absent, also takes this generic branch.
            with(BasePaymentResultModel.PaymentResultSuccessModel) { this@SNtfPaymentSuccess.toSuccessModel() }
        }
}
