package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

import tw.com.belveren.core.subscription.model.EnumCanUseBonus
import tw.com.belveren.core.subscription.model.EnumPaymentCycle

/**
 * Moshi looks up the adapter named SubscriptionResultJsonAdapter in this package. CancelDT is
 * mutable and is not part of the shared interfaces.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionResult(
    override val StoreID: String,
    override val MerchantName: String,
    override val Status: SubscriptionStatus?,
    override val SubscriptionDT: String,
    override val SubscriptionID: String,
    override val SubscriptionCommodity: String,
    override val SubscriptionCommodityDesc: String,
    override val PaymentCycle: EnumPaymentCycle?,
    override val PaymentCycleDesc: String?,
    override val OrderAmount: Int?,
    override val OrderAmountDesc: String?,
    override val MonthExpendLimit: Int?,
    override val BuyerPaymentType: String?,
    override val UseBonus: EnumCanUseBonus,
    override val PlatformLogo: String?,
    var CancelDT: String?
): SubscriptionInfo,  SubscriptionOrder, Serializable {
    /**
     * True when a limit exists and no fixed amount applies. E.g. OrderAmount null with
     * MonthExpendLimit 5000 gives true, and so does ANY_TIME with OrderAmount 300 and limit 5000.
     * A null limit always gives false.
     */
    val isNeedShowMonthExpendLimit: Boolean
        get() = (OrderAmount == null || PaymentCycle == EnumPaymentCycle.ANY_TIME) && MonthExpendLimit != null

}
