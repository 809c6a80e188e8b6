/*
 * Serializable, Moshi-mapped result with optional data, termsType and itemID, plus two Int
 * statuses that default to 0.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class EBikeGateOpenResult(
    val data: String?,
    var memberStatus: Int = 0,
    var subscriptionStatus: Int = 0,
    var termsType: Int?,
    var itemID: String?
) : Serializable
