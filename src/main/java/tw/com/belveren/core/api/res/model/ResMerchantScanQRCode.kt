package tw.com.belveren.core.api.res.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

import tw.com.belveren.core.api.res.model.item.Exchange
import tw.com.belveren.core.payment.GroupType
import tw.com.belveren.core.payment.result.data.BasePaymentResultModel
import tw.com.belveren.core.util.CurrencyType

@JsonClass(generateAdapter = true)
class ResMerchantScanQRCode(
        var PlusTradeNo: String?, MerchantName: String, var BranchName: String?,
        PayTypeInfo: String, var RealAmount: Int, var RealCurrency: CurrencyType?,
        TransferTime: String, var BonusID: Long?, var FeedBackBonus: Int? = 0,
        var IsEscrow: Boolean?, var BonusSwitch: Int? = 0,
        var DiscountCurrency: CurrencyType?, var DiscountAmt: Int? = 0,
        var TradeCurrency: CurrencyType?, var TradeAmount: Int, var RealBonus: Int? = 0,
        var MerchantTradeNo: String? = null, var ExchangeInfo: List<Exchange>? = null, var StoreFinalPage: String? = null, var Group: GroupType? = null,
        @Json(name = "BankBonusID") val bankBonusID: Long? = null, @Json(name = "BankBonusSwitch") val bankBonusSwitch: Int?, @Json(name = "BankRealBonus") val bankRealBonus: Int?
) : BaseResponse(), Serializable {

    /**
     * These constructor parameters are not declared with var, so they are stored here as mutable,
     * non-null properties.
     */
    var MerchantName: String = MerchantName
    var PayTypeInfo: String = PayTypeInfo
    var TransferTime: String = TransferTime

    // Exposes this response through the common payment result model.
    fun getPaymentResult(): BasePaymentResultModel {
        // Each getter reads this response's current field on every call, so later changes to the
        // response show through the returned model.
        return object : BasePaymentResultModel {

            override val groupType: GroupType?
                get() = Group

            override val paymentType: String?
                get() = PayTypeInfo

            override val merchantName: String?
                get() = MerchantName

            override val branchName: String?
                get() = BranchName

            override val merchantOrderNo: String?
                get() = MerchantTradeNo

            override val orderNo: String?
                get() = PlusTradeNo

            /**
             * Amount and currency come from the Real* fields, not TradeAmount or TradeCurrency.
             */
            override val amount: Int?
                get() = RealAmount

            override val currency: CurrencyType?
                get() = RealCurrency

            override val payDate: String?
                get() = TransferTime

            override val pluspointEscrow: Boolean?
                get() = IsEscrow

            override val currentFeedbackPlusPoint: Int?
                get() = FeedBackBonus

            /**
             * This model always reports feedback as on, whatever the response holds.
             */
            override val isFeedback: Boolean?
                get() = true

            /**
             * Only a BonusSwitch of exactly 1 counts as limited. Null, 0 or any other value gives
             * false.
             */
            override val isFeedbackLimited: Boolean?
                get() = BonusSwitch == 1

            override val pluspointDiscount: Int?
                get() = DiscountAmt

            override val pluspointDiscountCurrency: CurrencyType?
                get() = DiscountCurrency

            /**
             * The feedback currency reuses RealCurrency. There is no separate bonus currency
             * field.
             */
            override val currentFeedbackPlusPointCurrency: CurrencyType?
                get() = RealCurrency

            override val realFeedbackPlusPoint: Int?
                get() = RealBonus

            override val exchanges: MutableList<Exchange>?
                get() = ExchangeInfo as MutableList<Exchange>?

            override val finalPageUrl: String?
                get() = StoreFinalPage

        }
    }
}
