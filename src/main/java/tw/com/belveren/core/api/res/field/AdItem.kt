package tw.com.belveren.core.api.res.field

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One entry of a GetAdList answer's AdList: the ad's id, its image, what a tap opens (AdInfo, read
 * by ViewType) and how it is shown.
 */
@JsonClass(generateAdapter = true)
data class AdItem(
    @Json(name = "AdID") val adID: Long,
    @Json(name = "AdImg") val adImg: String,
    @Json(name = "AdInfo") val adInfo: String,
    @Json(name = "ViewType") val viewType: Int,
) : java.io.Serializable
