package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.subscription.model.EnumCanUseBonus
import tw.com.belveren.core.subscription.model.EnumPaymentCycle

/**
 * Moshi generates the adapter, so property names are the JSON keys as written. A missing key falls
 * back to its default here; a missing non-null field without a default fails parsing.
 */
@JsonClass(generateAdapter = true)
data class ResConfirmSubscription(
    override val BuyerPaymentType: String,
    override val MerchantName: String,
    override val MonthExpendLimit: Int?,
    override val OrderAmount: Int?,
    override val OrderAmountDesc: String?,
    override val PaymentCycle: EnumPaymentCycle?,
    override val PaymentCycleDesc: String?,
    override val PlatformLogo: String,
    override val StoreID: String,
    val SID: String,
    val StoreResultUrl: String,
    val StoreResultUrlExternal: String = EnumStoreResultUrlExternal.EXTERNAL.value,
    override val SubscriptionCommodity: String,
    override val SubscriptionCommodityDesc: String,
    override val SubscriptionDT: String,
    override val SubscriptionID: String,
    override val UseBonus: EnumCanUseBonus = EnumCanUseBonus.DISABLED,
    override val Status: SubscriptionStatus? = null
) : SubscriptInfo, SubscriptionOrder, BaseResponse()
