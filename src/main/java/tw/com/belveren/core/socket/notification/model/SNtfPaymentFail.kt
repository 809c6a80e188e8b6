package tw.com.belveren.core.socket.notification.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.item.Exchange
import tw.com.belveren.core.payment.GroupType
import tw.com.belveren.core.payment.result.data.BasePayPayPaymentResultModel
import tw.com.belveren.core.payment.result.data.BasePaymentResultModel
import tw.com.belveren.core.util.CurrencyType

/**
 * Moshi generates the adapter, so a payload missing PayTypeInfo, FailMsg, RealAmount or
 * TradeAmount fails to parse, while absent defaulted fields keep their defaults.
 */
@JsonClass(generateAdapter = true)
data class SNtfPaymentFail(
    var PlusTradeNo: String?, // 加值交易編號
    var MerchantName: String?, // 特約商店名稱
    var BranchName: String?, // 分店名稱
    var PayTypeInfo: String, //付款帳號
    var RealCurrency: CurrencyType?, //實支幣別
    var RealAmount: Int, //實支金額
    var TradeAmount: Int, //交易金額
    var TradeCurrency: CurrencyType?, // 交易幣別
    var TransferTime: String?, //交易時間
    var FailMsg: String, // 錯誤訊息
    var BonusSwitch: Int?, //是否使用紅利
    var DiscountAmt: Int?, //紅利折抵金額
    var RealBonus: Int?, //紅利金額
    var BonusID: Long?,  //實際贈點id
    var IsEscrow: Boolean? = false, //是否為代收交易
    var ExchangeInfo: List<Exchange>? = null, // 幣別匯率
    var MerchantTradeNo: String? = null, // 特店交易編號
    var Group: GroupType? = null
) : SNtfBase() {
    /**
     * Only a PAYPAY group gets the PayPay fail model; a null or any other group falls back to the
     * generic one.
     */
    fun getFailedResultModel(): BasePaymentResultModel =
        when (Group) {
            GroupType.PAYPAY -> BasePayPayPaymentResultModel.PayPayPaymentResultFailModel.toPayPayFailedModel(
                this@SNtfPaymentFail
            )
            else -> BasePaymentResultModel.PaymentResultFailModel.toFailedModel(this@SNtfPaymentFail)
        }
}
