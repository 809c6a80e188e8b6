/*
 * Open base model for one row of the friend selection list. setData keeps the whole OldFriend in
 * raw next to the derived name and picture. A null record returns early and keeps the old values,
 * and ctx is unused here.
 */
package tw.com.belveren.transfer.transfer.model

import android.content.Context
import androidx.databinding.ObservableField
import tw.com.belveren.core.api.res.model.item.OldFriend
import tw.com.belveren.transfer.transfer.FriendHelper

open class SelectFriendItemModel {
    val accountName = ObservableField("")
    val profilePicture = ObservableField<String?>()
    val raw = ObservableField<OldFriend>()

    fun setData(data: OldFriend?, ctx: Context?) {
        data ?: return
        raw.set(data)
        accountName.set(FriendHelper.getContactFriendDisplayName(data.friendNickName, data.friendCName))
        profilePicture.set(data.friendProPic)
    }
}
