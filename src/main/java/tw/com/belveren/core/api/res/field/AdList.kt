package tw.com.belveren.core.api.res.field

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.main.AdItem

/**
 * The fields are private, so the generated adapter writes through the getters.
 */
@JsonClass(generateAdapter = true)
class AdList(
    private val AdID : Long,
    private val AdImg: String,
    private val AdInfo: String,
    private val ViewType: Int
) {

    fun getAdID() = AdID
    fun getAdImg() = AdImg
    fun getAdInfo() = AdInfo
    fun getViewType() = ViewType

    /**
     * AdItem takes ViewType before AdImg, unlike this constructor's order.
     */
    fun toAdItem() = AdItem(AdID, ViewType, AdImg, AdInfo)
}
