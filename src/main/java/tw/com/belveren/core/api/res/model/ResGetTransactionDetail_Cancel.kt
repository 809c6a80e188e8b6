/*
 * Holds the trade, payment, merchant and refund fields of a transaction detail response on top of
 * those inherited from ResGetTransactionDetail_Base, and Moshi produces its adapter from the
 * constructor parameters.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.constant.ApiPaymentType
import tw.com.belveren.core.api.res.model.item.DiscountBonus
import tw.com.belveren.core.api.res.model.item.FeedbackBonus
import tw.com.belveren.core.api.res.model.item.RefundItem
import java.io.Serializable
import java.util.ArrayList

/**
 * As a data class, its equals, hashCode and copy cover only these constructor properties, never
 * the inherited ones.
 */
@JsonClass(generateAdapter = true)
data class ResGetTransactionDetail_Cancel(

        var tradeAmount: Int,

        var discountBonusList: ArrayList<DiscountBonus>,

        val paymentType: ApiPaymentType,

        var tradeCurrency: String?,

        var paymentTypeDesc: String,

        var payAmount: Int,

        var payCurrency: String?,

        var merchantName: String,

        var branchName: String?,

        var refundDesc: String?,

        var refundList: ArrayList<RefundItem>,

        var feedBackList: ArrayList<FeedbackBonus>? = arrayListOf(),

        var merchantTradeNo: String?,

        var exchangeRate: Float?

) : ResGetTransactionDetail_Base(), Serializable
