/*
 * Pairs a nationality's integer ID with its name; Moshi generates its JSON adapter.
 */
package tw.com.belveren.core.config.fixed.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Nationality(
    var nationalityID: Int,
    var nationalityName: String
)
