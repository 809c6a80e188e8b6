/*
 * Ad entry parsed from JSON that exposes its four values through getters and converts to AdItem.
 */
package tw.com.belveren.core.api.res.field

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.main.AdItem

@JsonClass(generateAdapter = true)
class AdList(
    private val adID : Long,
    private val adImg: String,
    private val adInfo: String,
    private val viewType: Int
) {

    fun getAdID() = adID
    fun getAdImg() = adImg
    fun getAdInfo() = adInfo
    fun getViewType() = viewType

    /**
     * Copies all four values by name into a new AdItem.
     */
    fun toAdItem() = AdItem(adID = adID, adImg = adImg, adInfo = adInfo, viewType = viewType)
}
