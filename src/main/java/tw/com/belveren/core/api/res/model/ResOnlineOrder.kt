/*
 * Holds an online order response, and turns itself into a payment result model. It carries the
 * payment type, merchant, transfer time, required amounts and optional bonus and discount fields;
 * the bank and switch fields are mapped by explicit JSON names.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tw.com.belveren.core.payment.result.data.BasePaymentResultModel

@JsonClass(generateAdapter = true)
class ResOnlineOrder(
    var payTypeInfo: String,
    var merchantName: String,
    var bonusID: Long?,
    var feedBackBonus: Int?,
    var isEscrow: Boolean?,
    var transferTime: String,
    var realAmount: Int,
    var tradeAmount: Int,
    var discountAmt: Int?,
    var storeConfirmUrl: String?,
    var realBonus: Int?,
    var commonUsePara: CommonUsePara?,
    @Json(name = "BankBonusID") val bankBonusID: Long?,
    @Json(name = "BankRealBonus") val bankRealBonus: Int?,
    @Json(name = "BankDiscountAmt") val bankDiscountAmt: Int?,
    @Json(name = "TotalDiscountAmt") val totalDiscountAmt: Int?,
    @Json(name = "BonusSwitch") val bonusSwitch: Int?,
    @Json(name = "BankBonusSwitch") val bankBonusSwitch: Int?,
) : BaseResponse() {
    /**
     * Branches on isSuccess, inherited from BaseResponse. Each with block makes the named result
     * object the receiver, so toSuccessModel or toFailedModel is resolved through that object
     * while this order stays in scope as an implicit receiver.
     */
    fun getPaymentResult(): BasePaymentResultModel {
        // The success or fail model by RtnCode.
        return if (isSuccess) with(BasePaymentResultModel.PaymentResultSuccessModel) { toSuccessModel() }
        else with(BasePaymentResultModel.PaymentResultFailModel) { toFailedModel() }
    }

}
