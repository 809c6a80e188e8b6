/*
 * Friend list item that keeps the raw Friend along with the display name and picture taken from
 * it.
 */
package tw.com.belveren.core.intertransfer.model

import tw.com.belveren.core.api.res.model.item.Friend
import tw.com.belveren.core.intertransfer.FriendInfoHelper

open class SelectFriendItemModel {
    var accountName: String? = null
    var profilePicture: String? = null
    var raw: Friend? = null

    fun setData(data: Friend?) {
        this.raw = data
        // A null friend clears all three fields instead of keeping earlier values.
        this.accountName = data?.let { FriendInfoHelper.getContactFriendDisplayName(it) }
        this.profilePicture = data?.friendProPic
    }
}
