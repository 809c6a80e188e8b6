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
    var tradeAmount: Int, //消費金額
    var discountBonusList: ArrayList<DiscountBonus>, //優惠回饋
    val paymentType: ApiPaymentType, //支付方式
    var tradeCurrency: String?,  //消費幣別
    var paymentTypeDesc: String, //付款方式
    var payAmount: Int, //支付金額
    var payCurrency: String?, //支付幣別
    var merchantName: String, //特約商店名稱
    var branchName: String?, //分店名稱
    var refundDesc: String?, //退款資訊
    var refundList: ArrayList<RefundItem>,//退款紀錄
    var feedBackList: ArrayList<FeedbackBonus>? = arrayListOf(),  //incentive回饋
    var payFeeRemark: String?, //刷卡手續費優惠計算規則
    var merchantTradeNo: String?,  //訂單編號
    var exchangeRate: Float? //匯率
): ResGetTransactionDetail_Base(), Serializable
