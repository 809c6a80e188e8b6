/*
 * Holds one bonus detail and a list of bonus types together; both are nullable, and the model is
 * Serializable and mapped to JSON by Moshi.
 */
package tw.com.belveren.core.wallet.bonus.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

import tw.com.belveren.core.api.res.model.BonusTypeList
import tw.com.belveren.core.api.res.model.item.BonusDetail

@JsonClass(generateAdapter = true)
data class BonusListItemModel(
    var BonusDetailItem: BonusDetail? = null,
    var BonusTypeListItem: ArrayList<BonusTypeList>? = null
) : Serializable
