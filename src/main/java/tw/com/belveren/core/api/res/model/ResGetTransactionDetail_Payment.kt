/*
 * Holds the payment part of a transaction-detail response: trade and paid amounts with their
 * currencies, payment type, merchant, and discount and feedback lists, parsed from JSON by Moshi
 * and passable as Serializable.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

import tw.com.belveren.core.api.constant.ApiPaymentType
import tw.com.belveren.core.api.res.model.item.DiscountBonus
import tw.com.belveren.core.api.res.model.item.FeedbackBonus

/**
 * Moshi's generated adapter rejects JSON that lacks any non-null field here, such as tradeAmount,
 * paymentType or either list; Java serialization also needs DiscountBonus and FeedbackBonus to be
 * Serializable.
 */
@JsonClass(generateAdapter = true)
data class ResGetTransactionDetail_Payment(
    // 交易金額
    var tradeAmount: Int,
    // 交易幣別
    var tradeCurrency: String?,
    // 折扣列表
    var discountBonusList: ArrayList<DiscountBonus>,
    // 付款方式
    val paymentType: ApiPaymentType,
    // 付款方式說明
    var paymentTypeDesc: String,
    // 實付金額
    var payAmount: Int,
    // 付款幣別
    var payCurrency: String?,
    // 是否託管
    var isEscrow: Boolean,
    // 商家名稱
    var merchantName: String,
    // 分店名稱
    var branchName: String?,
    // 回饋列表
    var feedBackList: ArrayList<FeedbackBonus>,

    // 商家交易單號
    var merchantTradeNo: String?,
    // 匯率
    var exchangeRate: Float?,
    // 備註
    var remark: String?
) : ResGetTransactionDetail_Base(), Serializable
