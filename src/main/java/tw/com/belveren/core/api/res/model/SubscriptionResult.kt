/*
 * Holds one subscription record, decoded by SubscriptionResultJsonAdapter and Serializable. Only
 * cancelDT can be reassigned after construction. It also works out whether the monthly expend
 * limit should be shown.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

import tw.com.belveren.core.subscription.model.EnumCanUseBonus
import tw.com.belveren.core.subscription.model.EnumPaymentCycle

@JsonClass(generateAdapter = true)
data class SubscriptionResult(
    override val storeID: String,
    override val merchantName: String,
    override val status: SubscriptionStatus?,
    override val subscriptionDT: String,
    override val subscriptionID: String,
    override val subscriptionCommodity: String,
    override val subscriptionCommodityDesc: String,
    override val paymentCycle: EnumPaymentCycle?,
    override val paymentCycleDesc: String?,
    override val orderAmount: Int?,
    override val orderAmountDesc: String?,
    override val monthExpendLimit: Int?,
    override val buyerPaymentType: String?,
    override val useBonus: EnumCanUseBonus,
    override val platformLogo: String?,
    var cancelDT: String?
): SubscriptInfo,  SubscriptionOrder, Serializable {
    /**
     * True only when monthExpendLimit exists and either orderAmount is null or the cycle is
     * ANY_TIME. For example, orderAmount 500 with ANY_TIME and a limit of 3000 gives true, while
     * the same values with any other cycle give false.
     */
    val isNeedShowMonthExpendLimit: Boolean
        get() = (orderAmount == null || paymentCycle == EnumPaymentCycle.ANY_TIME) && monthExpendLimit != null

}
