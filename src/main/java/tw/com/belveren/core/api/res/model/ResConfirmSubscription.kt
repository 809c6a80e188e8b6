/*
 * Holds the parsed body of a subscription confirmation response, exposing its order and
 * subscription fields through the SubscriptInfo and SubscriptionOrder contracts while adding its
 * own SID and store result URL fields.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.subscription.model.EnumCanUseBonus
import tw.com.belveren.core.subscription.model.EnumPaymentCycle

/**
 * Moshi's generated adapter fills a missing storeResultUrlExternal, useBonus or status from its
 * Kotlin default, while a missing non-null field without a default makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class ResConfirmSubscription(
    override val buyerPaymentType: String,
    override val merchantName: String,
    override val monthExpendLimit: Int?,
    override val orderAmount: Int?,
    override val orderAmountDesc: String?,
    override val paymentCycle: EnumPaymentCycle?,
    override val paymentCycleDesc: String?,
    override val platformLogo: String,
    override val storeID: String,
    val SID: String,
    val storeResultUrl: String,
    val storeResultUrlExternal: String = EnumStoreResultUrlExternal.EXTERNAL.value,
    override val subscriptionCommodity: String,
    override val subscriptionCommodityDesc: String,
    override val subscriptionDT: String,
    override val subscriptionID: String,
    override val useBonus: EnumCanUseBonus = EnumCanUseBonus.DISABLED,
    override val status: SubscriptionStatus? = null
) : SubscriptInfo, SubscriptionOrder, BaseResponse()
