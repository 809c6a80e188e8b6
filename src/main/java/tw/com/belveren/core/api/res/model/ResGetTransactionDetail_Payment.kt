package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

import tw.com.belveren.core.api.constant.ApiPaymentType
import tw.com.belveren.core.api.res.model.item.DiscountBonus
import tw.com.belveren.core.api.res.model.item.FeedbackBonus

/**
 * Property names double as JSON keys, so renaming one breaks parsing. The generated adapter
 * rejects a response where a non-null field such as PaymentType or DiscountBonusList is missing or
 * null.
 */
@JsonClass(generateAdapter = true)
data class ResGetTransactionDetail_Payment(
    // 交易金額
    var TradeAmount: Int,
    // 交易幣別
    var TradeCurrency: String?,
    // 折扣列表
    var DiscountBonusList: ArrayList<DiscountBonus>,
    // 付款方式
    val PaymentType: ApiPaymentType,
    // 付款方式說明
    var PaymentTypeDesc: String,
    // 實付金額
    var PayAmount: Int,
    // 付款幣別
    var PayCurrency: String?,
    // 是否託管
    var IsEscrow: Boolean,
    // 商家名稱
    var MerchantName: String,
    // 分店名稱
    var BranchName: String?,
    // 回饋列表
    var FeedBackList: ArrayList<FeedbackBonus>,

    // 商家交易單號
    var MerchantTradeNo: String?,
    // 匯率
    var ExchangeRate: Float?,
    // 備註
    var Remark: String?
) : ResGetTransactionDetail_Base(), Serializable
