/*
 * Holds SubscriptInfo values as a mutable data class that Moshi can map from JSON and Java
 * serialization can write; only the two commodity strings are non-null.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.belveren.core.subscription.model.EnumPaymentCycle

@JsonClass(generateAdapter = true)
data class SubscriptInfoImpl(
    override var subscriptionCommodity: String,
    override var subscriptionCommodityDesc: String,
    override var paymentCycle: EnumPaymentCycle?,
    override var paymentCycleDesc: String?,
    // 單位(元)
    override var orderAmount: Int?,
    override var orderAmountDesc: String?
) : SubscriptInfo, Serializable
