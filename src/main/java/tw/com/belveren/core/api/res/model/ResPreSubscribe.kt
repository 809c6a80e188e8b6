/*
 * Holds a pre-subscribe response for a subscription payment, carrying store, merchant, commodity,
 * cycle, amount and limit fields, and extends BasePaymentInfoModel. Moshi generates its adapter,
 * and termsType falls back to the authorization-subscription type when omitted.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.subscription.EnumPaymentCycle

@JsonClass(generateAdapter = true)
data class ResPreSubscribe(
    var storeID: String,
    var merchantName: String,
    var SID: String,
    var subscriptionCommodity: String,
    var subscriptionCommodityDesc: String,
    var paymentCycle : String,
    var paymentCycleDesc : String?,
    var orderAmount : Int?,
    var orderAmountDesc : String?,
    var monthExpendLimit : Int?,
    var canUseBonus : String,
    var platformLogo : String,
    var termsType : Int = TermsType.AUTH_SUBSCRIPTION.type
) : BasePaymentInfoModel(){
    /**
     * A paymentCycle alias that fromAlias cannot match maps to OTHERS, so this never returns null.
     */
    fun getEnumPaymentCycle(): EnumPaymentCycle = EnumPaymentCycle.fromAlias(paymentCycle) ?: EnumPaymentCycle.OTHERS
}
