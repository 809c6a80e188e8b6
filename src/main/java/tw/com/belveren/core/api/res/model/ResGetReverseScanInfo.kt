package tw.com.belveren.core.api.res.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.item.Exchange
import tw.com.belveren.core.payment.GroupType
import tw.com.belveren.core.payment.result.data.BasePaymentResultModel
import tw.com.belveren.core.socket.SocketNotification
import tw.com.belveren.core.socket.notification.BasePaymentConfirm
import tw.com.belveren.core.util.CurrencyType

@JsonClass(generateAdapter = true)
class ResGetReverseScanInfo(
    /**
     * 請忽略此值
     */
    @Deprecated("使用 apiActionID 取代。")
    val actionID: String,

    /**
     * 商家回饋的 config 欄位
     */
    var feedBackBonus: Int?,

    /**
     * 錯誤訊息
     */
    var failMsg: String = "",

    /**
     * 實際使用的紅利點數
     */
    var realBonus: Int? = null,

    /**
     * 紅利折抵 Id
     */
    var bonusID: Long? = null,

    /**
     * 商家身份
     */
    var group: GroupType? = null,

    /**
     * 商家交易序號
     */
    var merchantTradeNo: String? = null,

    /**
     * 商家最後輸出的網頁內容
     */
    var storeFinalPage: String? = null,

    /**
     * app 支付完成的本地時間戳
     */
    @Json(name = "AppCheckOutTimestamp")
    override var appCheckOutTimestamp: Long,

    /**
     * 商家給予的本次支付條碼
     */
    override var barCode: String,

    /**
     * PP Trade No
     */
    override var plusTradeNo: String?,

    /**
     * 商家給予的商家店鋪
     */
    override var merchantName: String?,

    /**
     * 商家給予的商家店鋪
     */
    override var branchName: String?,

    /**
     * 付款方式
     */
    override var payTypeInfo: String,

    /**
     * 實際支付的金額
     */
    override var realAmount: Int,

    /**
     * 貨幣種類
     */
    override var realCurrency: CurrencyType?,

    /**
     * 交易時間
     */
    override var transferTime: String,

    /**
     * 折抵的金額
     */
    override var discountAmt: Int? = 0,

    /**
     * 折抵的金額貨幣
     */
    override var discountCurrency: CurrencyType?,

    /**
     * 紅利
     */
    override var bonusSwitch: Int? = 0,

    /**
     * 商家名稱
     */
    override var cName: String? = null,

    /**
     * BelveRen 帳號
     */
    override var belveRenAccount: String? = null,

    /**
     * 店家是否有 Plus 帳號
     */
    override var merchantBelveRen: String? = null,

    /**
     * 交易金額
     */
    override var tradeAmount: Int,

    /**
     * 交易幣別
     */
    override var tradeCurrency: CurrencyType?,

    /**
     * 交易幣別
     */
    override var currency: String?,

    /**
     * 是否有網銀參與
     */
    override var isEscrow: Boolean? = null,

    /**
     * 匯率 info
     * 選填值
     */
    override var exchangeInfo: List<Exchange>? = null,

    /**
     * 銀行紅利 id
     */
    @Json(name = "BankBonusID")
    override val bankBonusID: Long? = null,
    /**
     * 銀行紅利點數
     */
    @Json(name = "BankRealBonus")
    override val bankRealBonus: Int? = null,
    /**
     * 銀行折抵金額
     * 可選值
     */
    @Json(name = "BankDiscountAmt")
    override val bankDiscountAmt: Int? = null,
    /**
     * 折抵的總金額
     */
    @Json(name = "TotalDiscountAmt")
    override val totalDiscountAmt: Int? = null,
    /**
     * 銀行 user 紅利 switch
     */
    @Json(name = "BankBonusSwitch")
    override val bankBonusSwitch: Int? = null,
) : BaseResponse(), BasePaymentConfirm {
    // The event this answer reports, null for an ActionID the SDK does not know
    @Suppress("DEPRECATION")
    val apiActionID: SocketNotification? by lazy { SocketNotification.getNotification(actionID) }
    // Unlike the lazy apiActionID, this is not cached: each read builds the success model, or the
    // fail model when FailMsg is set.
    val paymentResult: BasePaymentResultModel
        get() = if (isPaymentSuccess()) with(BasePaymentResultModel.PaymentResultSuccessModel) { toSuccessModel() }
        else with(BasePaymentResultModel.PaymentResultFailModel) { toFailedModel() }

    private fun isPaymentSuccess(): Boolean = failMsg.isNullOrEmpty()
}
