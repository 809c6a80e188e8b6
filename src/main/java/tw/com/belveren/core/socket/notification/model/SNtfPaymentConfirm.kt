/*
 * Carries the payment-confirmation socket notification: it inherits SNtfBase and fills in every
 * BasePaymentConfirm property from JSON fields of the same name. The exceptions are the check-out
 * timestamp and the five bank-bonus fields, whose capitalised JSON keys are mapped through @Json.
 * The amounts come in three pairs: paid, traded and discount. Each amount has its own currency,
 * which defaults to TWD.
 */
package tw.com.belveren.core.socket.notification.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.item.Exchange
import tw.com.belveren.core.socket.notification.BasePaymentConfirm
import tw.com.belveren.core.util.CurrencyType
import tw.com.belveren.core.util.CurrencyType.TWD

/**
 * Moshi generates the adapter at build time. A key missing from the JSON takes its default, so an
 * absent realCurrency becomes TWD. Missing non-null fields without defaults, such as barCode or
 * realAmount, make parsing fail.
 */
@JsonClass(generateAdapter = true)
data class SNtfPaymentConfirm(
    @Json(name = "AppCheckOutTimeStamp")
    override var appCheckOutTimestamp: Long,
    override var barCode: String,
    override var plusTradeNo: String?,
    override var merchantName: String?,
    override var branchName: String?,
    override var payTypeInfo: String,
    override var realAmount: Int, // 實付總金額
    override var realCurrency: CurrencyType? = TWD, // 實付幣別
    override var cName: String?,
    override var belveRenAccount: String?,
    override var merchantBelveRen: String?,
    override var tradeAmount: Int, // 交易總金額
    override var tradeCurrency: CurrencyType? = TWD, // 交易幣別
    override var currency: String?,
    override var transferTime: String,
    override var discountAmt: Int? = 0, // 消費金
    override var discountCurrency: CurrencyType? = TWD, // 折抵幣別
    override var bonusSwitch: Int? = 0, // 紅利 yes or no
    override var isEscrow: Boolean?,
    override var exchangeInfo: List<Exchange>? = null,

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
