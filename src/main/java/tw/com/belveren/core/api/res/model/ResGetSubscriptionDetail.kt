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
    override val StoreID: String,
    override val MerchantName: String,
    override val Status: SubscriptionStatus?,
    override val SubscriptionDT: String,
    override val SubscriptionID: String,
    override var SubscriptionCommodity: String,
    override var SubscriptionCommodityDesc: String,
    override var PaymentCycle: EnumPaymentCycle?,
    override var PaymentCycleDesc: String?,
    override var OrderAmount: Int?,
    override var OrderAmountDesc: String?,
    override val MonthExpendLimit: Int?,
    override val BuyerPaymentType: String,
    override val UseBonus: EnumCanUseBonus?,
    override val PlatformLogo: String,

    var CancelDT: String?,
    var StoreTerminateUrl: String?,
    var IsPayToolInvalid: Boolean = false,
) : BaseResponse(), SubscriptInfo, SubscriptionOrder
