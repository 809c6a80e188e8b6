/*
 * Holds one district entry: display text, value and zip code.
 */
package tw.com.belveren.core.config.fixed.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class District(
    var text: String,
    var value: String,
    var zipCode: String
)
