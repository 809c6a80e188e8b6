package tw.com.belveren.core.api.res.model

import android.content.Context

import com.squareup.moshi.JsonClass

import tw.com.belveren.core.subscription.model.EnumCanUseBonus
import tw.com.belveren.core.subscription.model.EnumPaymentCycle

/*
 * 訂單明細查詢
 */
@JsonClass(generateAdapter = true)
data class ResGetSubscriptionDetail(
    override val storeID: String,
    override val merchantName: String,
    override val status: SubscriptionStatus?,
    override val subscriptionDT: String,
    override val subscriptionID: String,
    override var subscriptionCommodity: String,
    override var subscriptionCommodityDesc: String,
    override var paymentCycle: EnumPaymentCycle?,
    override var paymentCycleDesc: String?,
    override var orderAmount: Int?,
    override var orderAmountDesc: String?,
    override val monthExpendLimit: Int?,
    override val buyerPaymentType: String,
    override val useBonus: EnumCanUseBonus?,
    override val platformLogo: String,

    var cancelDT: String?,
    var storeTerminateUrl: String?,
    var isPayToolInvalid: Boolean = false,
) : BaseResponse(), SubscriptInfo, SubscriptionOrder
