package tw.com.belveren.transfer.transfer

import tw.com.belveren.core.api.res.model.item.OldFriend
import tw.com.belveren.core.util.formatter.ConfidentialDataFormatter

class FriendHelper {
    companion object {

        /**
         * This overload and the next two end in the four-argument one: the default name is the
         * nickname or "" here, the friend's account for a friend.
         */
        fun getContactFriendDisplayName(nickName: String?, accountName: String?): String? {
            return getContactFriendDisplayName(nickName, accountName, nickName ?: "")
        }

        fun getContactFriendDisplayName(friend: OldFriend): String? {
            return getContactFriendDisplayName(friend, friend.friendBelveRenAccount)
        }

        fun getContactFriendDisplayName(friend: OldFriend, defName: String): String? {
            return getContactFriendDisplayName(friend.friendNickName, friend.friendCName, defName)
        }

        fun getContactFriendDisplayName(
            nickName: String?,
            accountName: String?,
            defName: String
        ): String? {
            // Nickname wins when non-empty; otherwise the formatted account name; otherwise
            // defName. Example: (null, "", "X") gives "X".
            if (nickName.isNullOrEmpty()) {
                return if (accountName.isNullOrEmpty()) {
                    defName
                } else ConfidentialDataFormatter.formatPersonName(accountName)
            }
            return nickName
        }
    }
}
