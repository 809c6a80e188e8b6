/*
 * Holds one subscription record as mutable properties, six of which implement SubscriptInfo. Only
 * subscriptionCommodity and subscriptionCommodityDesc are non-null, and Serializable lets
 * instances pass through Java serialization.
 */
package tw.com.belveren.core.api.req.model.item

import android.content.Context
import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.belveren.core.api.res.model.SubscriptInfo
import tw.com.belveren.core.api.res.model.SubscriptionStatus
import tw.com.belveren.core.subscription.model.EnumPaymentCycle

/**
 * The property names are camelCase, while SubscriptionItemJsonAdapter maps them to PascalCase JSON
 * keys.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionItem(
    var storeID:String?,
    var merchantName:String?,
    var status: SubscriptionStatus?,
    var subscriptionID:String?,
    override var subscriptionCommodity:String,
    override var subscriptionCommodityDesc:String,
    override var paymentCycle:EnumPaymentCycle?,
    override var paymentCycleDesc:String?,
    override var orderAmount:Int?,
    override var orderAmountDesc:String?,
    var platformLogo: String?,
) : SubscriptInfo, Serializable
