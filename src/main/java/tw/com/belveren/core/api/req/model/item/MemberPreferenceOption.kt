/*
 * Holds one named option and its value, with a Moshi-generated JSON adapter.
 */
package tw.com.belveren.core.api.req.model.item

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberPreferenceOption(
    var optionName: String,
    var optionValue: String
)
