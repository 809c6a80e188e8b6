package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * MemberStatus and SubscriptionStatus default to 0 when absent from JSON.
 */
@JsonClass(generateAdapter = true)
data class EBikeGateOpenResult(
    val Data: String?,
    var MemberStatus: Int = 0,
    var SubscriptionStatus: Int = 0,
    var TermsType: Int?,
    var ItemID: String?
) : Serializable
