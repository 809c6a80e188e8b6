/*
 * Describes a failed-payment socket notification that Moshi parses from JSON, carrying trade,
 * merchant, amount, currency and bonus details. It turns itself into a payment-result failure
 * model chosen by its group.
 */
package tw.com.belveren.core.socket.notification.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.item.Exchange
import tw.com.belveren.core.payment.GroupType
import tw.com.belveren.core.payment.result.data.BasePayPayPaymentResultModel
import tw.com.belveren.core.payment.result.data.BasePaymentResultModel
import tw.com.belveren.core.util.CurrencyType

/**
 * Moshi fails parsing when a non-null field without a default, such as failMsg or realAmount, is
 * missing, but fields with defaults may be left out.
 */
@JsonClass(generateAdapter = true)
data class SNtfPaymentFail(
    var plusTradeNo: String?, // 加值交易編號
    var merchantName: String?, // 特約商店名稱
    var branchName: String?, // 分店名稱
    var payTypeInfo: String, //付款帳號
    var realCurrency: CurrencyType?, //實支幣別
    var realAmount: Int, //實支金額
    var tradeAmount: Int, //交易金額
    var tradeCurrency: CurrencyType?, // 交易幣別
    var transferTime: String?, //交易時間
    var failMsg: String, // 錯誤訊息
    var bonusSwitch: Int?, //是否使用紅利
    var discountAmt: Int?, //紅利折抵金額
    var realBonus: Int?, //紅利金額
    var bonusID: Long?,  //實際贈點id
    var isEscrow: Boolean? = false, //是否為代收交易
    var exchangeInfo: List<Exchange>? = null, // 幣別匯率
    var merchantTradeNo: String? = null, // 特店交易編號
    var group: GroupType? = null
) : SNtfBase() {
    /**
     * This is recomputed on every read because group is mutable. A null group takes the else
     * branch.
     */
    val failedResultModel: BasePaymentResultModel get() =
        when (group) {
            GroupType.PAYPAY -> with(BasePayPayPaymentResultModel.PayPayPaymentResultFailModel) {
                // Inside with, this is the model object, so the label is needed to pass the
                // notification as the receiver.
                this@SNtfPaymentFail.toPayPayFailedModel()
            }
            else -> with(BasePaymentResultModel.PaymentResultFailModel) { this@SNtfPaymentFail.toFailedModel() }
        }
}
