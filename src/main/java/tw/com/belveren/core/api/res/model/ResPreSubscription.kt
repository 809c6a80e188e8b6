package tw.com.belveren.core.api.res.model

import android.content.Context
import com.squareup.moshi.JsonClass
import tw.com.belveren.core.subscription.model.EnumCanUseBonus
import tw.com.belveren.core.subscription.model.EnumPaymentCycle

/**
 * Moshi's generated adapter reads each JSON key by its exact property name. When TermsType is
 * absent from the JSON, it defaults to AUTH_SUBSCRIPTION, and nullable fields accept a missing
 * key.
 */
@JsonClass(generateAdapter = true)
data class ResPreSubscription(
    var StoreID: String,
    var MerchantName: String,
    var SID: String,

    override var SubscriptionCommodity: String,
    override var SubscriptionCommodityDesc: String,
    override var PaymentCycle: EnumPaymentCycle?,
    override var PaymentCycleDesc: String?,
    override var OrderAmount: Int?,
    override var OrderAmountDesc: String?,

    var MonthExpendLimit: Int?,
    var CanUseBonus: EnumCanUseBonus?,
    var PlatformLogo: String,
    // Fully qualified because the property shares its name with the TermsType class
    var TermsType: Int = tw.com.belveren.core.register.TermsType.AUTH_SUBSCRIPTION.type
) : BasePaymentInfoModel(), SubscriptInfo
