/*
 * Holds a store's platform logo string for JSON and Java serialization.
 */
package tw.com.belveren.core.api.req.model.item

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class StoreItem(
    var platformLogo: String
) : Serializable
