package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

import tw.com.belveren.core.api.res.model.item.FiscProductItemModel

/**
 * Each of the four slots may be null on its own. All are var, so they can be replaced after
 * parsing.
 */
@JsonClass(generateAdapter = true)
class FiscProductInfoModel(
    var fiscProductItem1: FiscProductItemModel?,
    var fiscProductItem2: FiscProductItemModel?,
    var fiscProductItem3: FiscProductItemModel?,
    var fiscProductItem4: FiscProductItemModel?
) : Serializable {
    fun lastRow(): Int {
        // The number (1 to 4) of the last slot that holds an item; 0 when none does.
        return listOf(fiscProductItem1, fiscProductItem2, fiscProductItem3, fiscProductItem4)
            .indexOfLast { it != null } + 1
    }
}
