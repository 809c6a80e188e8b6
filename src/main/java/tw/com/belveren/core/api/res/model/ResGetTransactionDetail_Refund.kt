package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.belveren.core.api.constant.ApiPaymentType
import tw.com.belveren.core.api.res.model.item.DiscountBonus
import tw.com.belveren.core.api.res.model.item.FeedbackBonus
import tw.com.belveren.core.api.res.model.item.RefundItem

/**
 * 取得交易歷史記錄明細
 */
@JsonClass(generateAdapter = true)
data class ResGetTransactionDetail_Refund(
    var TradeAmount: Int, //消費金額
    var DiscountBonusList: ArrayList<DiscountBonus>, //優惠回饋
    val PaymentType: ApiPaymentType, //支付方式
    var TradeCurrency: String?,  //消費幣別
    var PaymentTypeDesc: String, //付款方式
    var PayAmount: Int, //支付金額
    var PayCurrency: String?, //支付幣別
    var MerchantName: String, //特約商店名稱
    var BranchName: String?, //分店名稱
    var RefundDesc: String?, //退款資訊
    var RefundList: ArrayList<RefundItem>,//退款紀錄
    var FeedBackList: ArrayList<FeedbackBonus>? = arrayListOf(),  //incentive回饋
    var payFeeRemark: String?, //刷卡手續費優惠計算規則
    var MerchantTradeNo: String?,  //訂單編號
    var ExchangeRate: Float? //匯率
): ResGetTransactionDetail_Base(), Serializable
