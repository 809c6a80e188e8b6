/*
 * Observable profile fields for one friend, filled from an OldFriend. A null record leaves the
 * earlier values in place, the display name comes from FriendHelper using nickname and name, and
 * isFriend is never set here.
 */
package tw.com.belveren.transfer.transfer.model

import androidx.databinding.ObservableField
import tw.com.belveren.core.api.res.model.item.OldFriend
import tw.com.belveren.transfer.transfer.FriendHelper

class FriendInfoModel {
    val profilePicture = ObservableField<String?>()
    val displayName = ObservableField("")
    val ePaymentAccountId = ObservableField("")
    val isFriend = ObservableField(false)

    fun setData(data: OldFriend?) {
        data ?: return
        displayName.set(FriendHelper.getContactFriendDisplayName(data.friendNickName, data.friendCName))
        profilePicture.set(data.friendProPic)
        ePaymentAccountId.set(data.friendBelveRenAccount)
    }
}
