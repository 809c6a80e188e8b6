/*
 * Serializable, Moshi-mapped record of one bonus: an ID, a name, a bonus amount and a discount
 * amount.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DiscountBonus(
    var bonusID: Long,
    var bonusName: String,
    var bonus: Long,
    var discountAmount: Int
) : Serializable
