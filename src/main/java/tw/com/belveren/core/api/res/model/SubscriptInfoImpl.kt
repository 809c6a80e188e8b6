package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.belveren.core.subscription.model.EnumPaymentCycle

/**
 * Only the two commodity strings are non-null; the other fields may be absent.
 */
@JsonClass(generateAdapter = true)
data class SubscriptInfoImpl(
    override var SubscriptionCommodity: String,
    override var SubscriptionCommodityDesc: String,
    override var PaymentCycle: EnumPaymentCycle?,
    override var PaymentCycleDesc: String?,
    // 單位(元)
    override var OrderAmount: Int?,
    override var OrderAmountDesc: String?
) : SubscriptInfo, Serializable
