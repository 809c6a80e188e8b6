package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Every property is required; the adapter throws on a missing or null value.
 */
@JsonClass(generateAdapter = true)
data class DiscountBonus(
    var BonusID: Long,
    var BonusName: String,
    var Bonus: Long,
    var DiscountAmount: Int
) : Serializable
