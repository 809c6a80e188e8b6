/*
 * Describes one payment cycle: a required code and name plus an optional description.
 */
package tw.com.belveren.core.api.req.model.item

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PaymentCycleItem(
    var paymentCycle: String,
    var paymentCycleName: String,
    var paymentCycleDesc: String?
) : Serializable
