/*
 * Holds one item's ID, name, integer status and description, all required.
 */
package tw.com.belveren.core.api.res.field

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintainItem(
    var itemID: String,
    var itemName: String,
    var status: Int,
    var description: String
)
