package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.subscription.EnumPaymentCycle

/**
 * The generated adapter falls back to the TermsType default when that key is missing.
 */
@JsonClass(generateAdapter = true)
data class ResPreSubscribe(
    var StoreID: String,
    var MerchantName: String,
    var SID: String,
    var SubscriptionCommodity: String,
    var SubscriptionCommodityDesc: String,
    var PaymentCycle : String,
    var PaymentCycleDesc : String?,
    var OrderAmount : Int?,
    var OrderAmountDesc : String?,
    var MonthExpendLimit : Int?,
    var CanUseBonus : String,
    var PlatformLogo : String,
    var TermsType : Int = TermsType.AUTH_SUBSCRIPTION.type
) : BasePaymentInfoModel(){
    /**
     * Mapped on every call, so it follows later changes to PaymentCycle.
     */
    fun getEnumPaymentCycle(): EnumPaymentCycle = EnumPaymentCycle.fromAlias(PaymentCycle)
}
