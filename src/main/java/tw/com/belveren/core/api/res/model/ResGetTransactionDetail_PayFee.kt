/*
 * Response model for one transaction's payment detail: amounts, fee, bonus lists, payment type,
 * merchant and remarks, on top of the fields it inherits from ResGetTransactionDetail_Base.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.constant.ApiPaymentType
import tw.com.belveren.core.api.res.model.item.DiscountBonus
import tw.com.belveren.core.api.res.model.item.FeedbackBonus
import java.io.Serializable

/**
 * paymentType is the only non-null property, so parsing fails without it; data class equality and
 * copy cover only these constructor properties, not the inherited ones.
 */
@JsonClass(generateAdapter = true)
data class ResGetTransactionDetail_PayFee(
        var tradeAmount: Int?,
        val chargeFee: Double?,
        var discountBonusList: ArrayList<DiscountBonus>?,
        val paymentType: ApiPaymentType,
        var paymentTypeDesc: String?,
        var payAmount: Int?,
        var isEscrow: Boolean?,
        var merchantName: String?,
        var feedBackList: ArrayList<FeedbackBonus>?,
        var remark: String?,
        var payFeeRemark: String?): ResGetTransactionDetail_Base(), Serializable
