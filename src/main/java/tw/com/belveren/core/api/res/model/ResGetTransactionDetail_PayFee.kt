package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.constant.ApiPaymentType
import tw.com.belveren.core.api.res.model.item.DiscountBonus
import tw.com.belveren.core.api.res.model.item.FeedbackBonus
import java.io.Serializable

/**
 * PaymentType is the only constructor value that must be present and non-null. Fields inherited
 * from ResGetTransactionDetail_Base are filled in after construction.
 */
@JsonClass(generateAdapter = true)
data class ResGetTransactionDetail_PayFee(
        var TradeAmount: Int?,
        val ChargeFee: Double?,
        var DiscountBonusList: ArrayList<DiscountBonus>?,
        val PaymentType: ApiPaymentType,
        var PaymentTypeDesc: String?,
        var PayAmount: Int?,
        var IsEscrow: Boolean?,
        var MerchantName: String?,
        var FeedBackList: ArrayList<FeedbackBonus>?,
        var Remark: String?,
        var PayFeeRemark: String?): ResGetTransactionDetail_Base(), Serializable
