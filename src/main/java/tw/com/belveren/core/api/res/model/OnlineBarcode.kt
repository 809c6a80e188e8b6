/*
 * Carries a barcode and an optional request string that defaults to null.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OnlineBarcode(
        val barcode: String,
        val preSubscriptionValidRequest: String? = null
) : Serializable
