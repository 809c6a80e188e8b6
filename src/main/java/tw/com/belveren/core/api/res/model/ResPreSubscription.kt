/*
 * Holds a pre-subscription response parsed from JSON, combining store and merchant details with
 * the subscription fields it overrides from SubscriptInfo on top of BasePaymentInfoModel.
 */
package tw.com.belveren.core.api.res.model

import android.content.Context
import com.squareup.moshi.JsonClass
import tw.com.belveren.core.subscription.model.EnumCanUseBonus
import tw.com.belveren.core.subscription.model.EnumPaymentCycle

/**
 * Moshi generates the adapter at compile time, so a missing or null non-null field such as storeID
 * fails parsing, while an absent termsType falls back to its default.
 */
@JsonClass(generateAdapter = true)
data class ResPreSubscription(
    var storeID: String,
    var merchantName: String,
    var SID: String,

    override var subscriptionCommodity: String,
    override var subscriptionCommodityDesc: String,
    override var paymentCycle: EnumPaymentCycle?,
    override var paymentCycleDesc: String?,
    override var orderAmount: Int?,
    override var orderAmountDesc: String?,

    var monthExpendLimit: Int?,
    var canUseBonus: EnumCanUseBonus?,
    var platformLogo: String,
    // Fully qualified because the property shares its name with the TermsType class
    var termsType: Int = tw.com.belveren.core.register.TermsType.AUTH_SUBSCRIPTION.type
) : BasePaymentInfoModel(), SubscriptInfo
