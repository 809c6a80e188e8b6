package tw.com.belveren.core.api.res.field

import com.squareup.moshi.JsonClass

/**
 * All four fields are required and non-null, and equality compares all four.
 */
@JsonClass(generateAdapter = true)
data class MaintainItem(
    var ItemID: String,
    var ItemName: String,
    var Status: Int,
    var Description: String
)
