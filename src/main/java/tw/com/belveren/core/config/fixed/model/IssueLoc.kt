/*
 * Holds one text and value pair, and can be Java-serialized.
 */
package tw.com.belveren.core.config.fixed.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class IssueLoc(
    var text: String,
    var value: String
): Serializable
