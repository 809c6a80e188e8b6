/*
 * Holds the result of a merchant QR-code scan payment, parsed through a Moshi adapter generated
 * from the constructor. The three bank bonus fields are read from the capitalized keys named in
 * @Json. getPaymentResult turns the instance into a success or failure payment result, depending
 * on isSuccess.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

import tw.com.belveren.core.api.res.model.item.Exchange
import tw.com.belveren.core.payment.GroupType
import tw.com.belveren.core.payment.result.data.BasePaymentResultModel
import tw.com.belveren.core.util.CurrencyType

/**
 * Defaults apply only where they are written, so nullable parameters such as plusTradeNo, isEscrow
 * and bankRealBonus must be passed even when null.
 */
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
     * These three are plain constructor parameters copied into mutable properties, so they start
     * non-null but can be reassigned later.
     */
    var merchantName: String = merchantName
    var payTypeInfo: String = payTypeInfo
    var transferTime: String = transferTime

    // Exposes this response through the common payment result model.
    fun getPaymentResult(): BasePaymentResultModel =
        if (isSuccess) with(BasePaymentResultModel.PaymentResultSuccessModel) { toSuccessModel() }
        else with(BasePaymentResultModel.PaymentResultFailModel) { toFailedModel() }
}
