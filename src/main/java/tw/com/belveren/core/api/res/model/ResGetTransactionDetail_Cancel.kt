package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.constant.ApiPaymentType
import tw.com.belveren.core.api.res.model.item.DiscountBonus
import tw.com.belveren.core.api.res.model.item.FeedbackBonus
import tw.com.belveren.core.api.res.model.item.RefundItem
import java.io.Serializable
import java.util.ArrayList

/**
 * Moshi generates this adapter. Non-null parameters without defaults must be present in the JSON.
 * FeedBackList falls back to an empty list when it is absent.
 */
@JsonClass(generateAdapter = true)
data class ResGetTransactionDetail_Cancel(

        var TradeAmount: Int,

        var DiscountBonusList: ArrayList<DiscountBonus>,

        val PaymentType: ApiPaymentType,

        var TradeCurrency: String?,

        var PaymentTypeDesc: String,

        var PayAmount: Int,

        var PayCurrency: String?,

        var MerchantName: String,

        var BranchName: String?,

        var RefundDesc: String?,

        var RefundList: ArrayList<RefundItem>,

        var FeedBackList: ArrayList<FeedbackBonus>? = arrayListOf(),

        var MerchantTradeNo: String?,

        var ExchangeRate: Float?

) : ResGetTransactionDetail_Base(), Serializable
