package tw.com.belveren.core.socket.notification.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.item.Exchange
import tw.com.belveren.core.socket.notification.BasePaymentConfirm
import tw.com.belveren.core.util.CurrencyType
import tw.com.belveren.core.util.CurrencyType.TWD

@JsonClass(generateAdapter = true)
data class SNtfPaymentConfirm(
    @Json(name = "AppCheckOutTimeStamp")
    override var appCheckOutTimestamp: Long,
    override var BarCode: String,
    override var PlusTradeNo: String?,
    override var MerchantName: String?,
    override var BranchName: String?,
    override var PayTypeInfo: String,
    override var RealAmount: Int, // 實付總金額
    override var RealCurrency: CurrencyType? = TWD, // 實付幣別
    override var CName: String?,
    override var BelveRenAccount: String?,
    override var MerchantBelveRen: String?,
    override var TradeAmount: Int, // 交易總金額
    override var TradeCurrency: CurrencyType? = TWD, // 交易幣別
    override var Currency: String?,
    override var TransferTime: String,
    override var DiscountAmt: Int? = 0, // 消費金
    override var DiscountCurrency: CurrencyType? = TWD, // 折抵幣別
    override var BonusSwitch: Int? = 0, // 紅利 yes or no
    override var IsEscrow: Boolean?,
    override var ExchangeInfo: List<Exchange>? = null,

    /*
    銀行紅利
    */
    @Json(name = "BankBonusID")
    override val bankBonusID: Long? = null,
    @Json(name = "BankRealBonus")
    override val bankRealBonus: Int? = null,
    @Json(name = "BankDiscountAmt")
    override val bankDiscountAmt: Int? = null,
    @Json(name = "TotalDiscountAmt")
    override val totalDiscountAmt: Int? = null,
    @Json(name = "BankBonusSwitch")
    override val bankBonusSwitch: Int? = null

) : SNtfBase(), BasePaymentConfirm
