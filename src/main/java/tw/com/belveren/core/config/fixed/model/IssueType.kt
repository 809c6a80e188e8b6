/*
 * Holds one issue type entry as a text and value pair.
 */
package tw.com.belveren.core.config.fixed.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IssueType(
    var text: String,
    var value: String
)
