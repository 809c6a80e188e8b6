package tw.com.belveren.core.api.req.model.item

import android.content.Context
import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.belveren.core.api.res.model.SubscriptInfo
import tw.com.belveren.core.api.res.model.SubscriptionStatus
import tw.com.belveren.core.subscription.model.EnumPaymentCycle

/**
 * Moshi finds the adapter by the name SubscriptionItemJsonAdapter in this package. Only
 * SubscriptionCommodity and SubscriptionCommodityDesc are required.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionItem(
    var StoreID:String?,
    var MerchantName:String?,
    var Status: SubscriptionStatus?,
    var SubscriptionID:String?,
    override var SubscriptionCommodity:String,
    override var SubscriptionCommodityDesc:String,
    override var PaymentCycle:EnumPaymentCycle?,
    override var PaymentCycleDesc:String?,
    override var OrderAmount:Int?,
    override var OrderAmountDesc:String?,
    var PlatformLogo: String?,
) : SubscriptInfo, Serializable
