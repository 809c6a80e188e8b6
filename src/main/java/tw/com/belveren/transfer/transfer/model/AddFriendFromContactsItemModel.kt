/*
 * Friend row model that also records how the friend was added; addWay is stored even when data is
 * null and the parent setData skips its own fields.
 */
package tw.com.belveren.transfer.transfer.model

import android.content.Context
import androidx.databinding.ObservableField
import tw.com.belveren.core.api.constant.ApiFriendAddWay
import tw.com.belveren.core.api.res.model.item.OldFriend

class AddFriendFromContactsItemModel : SelectFriendItemModel() {
    val addWay = ObservableField<ApiFriendAddWay>()

    fun setData(data: OldFriend?, addWay: ApiFriendAddWay, ctx: Context?) {
        super.setData(data, ctx)
        this.addWay.set(addWay)
    }
}
