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
        var plusTradeNo: String?, merchantName: String, var branchName: String?,
        payTypeInfo: String, var realAmount: Int, var realCurrency: CurrencyType?,
        transferTime: String, var bonusID: Long?, var feedBackBonus: Int? = 0,
        var isEscrow: Boolean?, var bonusSwitch: Int? = 0,
        var discountCurrency: CurrencyType?, var discountAmt: Int? = 0,
        var tradeCurrency: CurrencyType?, var tradeAmount: Int, var realBonus: Int? = 0,
        var merchantTradeNo: String? = null, var exchangeInfo: List<Exchange>? = null, var storeFinalPage: String? = null, var group: GroupType? = null,
        @Json(name = "BankBonusID") val bankBonusID: Long? = null, @Json(name = "BankBonusSwitch") val bankBonusSwitch: Int?, @Json(name = "BankRealBonus") val bankRealBonus: Int?
) : BaseResponse(), Serializable {

    /**
     * These constructor parameters are not declared with var, so they are stored here as mutable,
     * non-null properties.
     */
    var merchantName: String = merchantName
    var payTypeInfo: String = payTypeInfo
    var transferTime: String = transferTime

    // Exposes this response through the common payment result model.
    fun getPaymentResult(): BasePaymentResultModel {
        // Each getter reads this response's current field on every call, so later changes to the
        // response show through the returned model.
        return object : BasePaymentResultModel {

            override val groupType: GroupType?
                get() = group

            override val paymentType: String?
                get() = payTypeInfo

            override val merchantName: String?
                get() = merchantName

            override val branchName: String?
                get() = branchName

            override val merchantOrderNo: String?
                get() = merchantTradeNo

            override val orderNo: String?
                get() = plusTradeNo

            /**
             * Amount and currency come from the Real* fields, not TradeAmount or TradeCurrency.
             */
            override val amount: Int?
                get() = realAmount

            override val currency: CurrencyType?
                get() = realCurrency

            override val payDate: String?
                get() = transferTime

            override val pluspointEscrow: Boolean?
                get() = isEscrow

            override val currentFeedbackPlusPoint: Int?
                get() = feedBackBonus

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
                get() = bonusSwitch == 1

            override val pluspointDiscount: Int?
                get() = discountAmt

            override val pluspointDiscountCurrency: CurrencyType?
                get() = discountCurrency

            /**
             * The feedback currency reuses RealCurrency. There is no separate bonus currency
             * field.
             */
            override val currentFeedbackPlusPointCurrency: CurrencyType?
                get() = realCurrency

            override val realFeedbackPlusPoint: Int?
                get() = realBonus

            override val exchanges: MutableList<Exchange>?
                get() = exchangeInfo as MutableList<Exchange>?

            override val finalPageUrl: String?
                get() = storeFinalPage

        }
    }
}
