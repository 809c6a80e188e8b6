/*
 * Holds one bonus detail together with its list of bonus types, both defaulting to null. Moshi
 * serializes it through BonusListItemModelJsonAdapter.
 */
package tw.com.belveren.core.bonus.model

import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.ArrayList
import tw.com.belveren.core.api.res.model.BonusTypeList
import tw.com.belveren.core.api.res.model.item.BonusDetail

@JsonClass(generateAdapter = true)
data class BonusListItemModel(
    var BonusDetailItem: BonusDetail? = null,
    var BonusTypeListItem: ArrayList<BonusTypeList>? = null
) : Serializable
