/*
 * Picks the name to show for a contact: a non-empty nickname first, then the account name passed
 * through ConfidentialDataFormatter.formatPersonName, then a fallback. Every overload ends in the
 * four-argument form.
 */
package tw.com.belveren.core.intertransfer

import tw.com.belveren.core.api.res.model.item.Friend
import tw.com.belveren.core.util.formatter.ConfidentialDataFormatter

class FriendInfoHelper {
    companion object {
        /**
         * The account string serves as the fallback here.
         */
        fun getContactFriendDisplayName(friend: Friend) = getContactFriendDisplayName(
            friend.friendNickName,
            friend.friendCName,
            friend.friendBelveRenAccount
        )


        fun getContactFriendDisplayName(
            friend: Friend,
            defName: String
        ) = getContactFriendDisplayName(
            friend.friendNickName,
            friend.friendCName,
            defName
        )

        /**
         * The fallback is used only when nickName is null or empty, so this overload then yields
         * an empty string; for example, (null, null) gives "".
         */
        fun getContactFriendDisplayName(
            nickName: String?,
            accountName: String?,
        ) = getContactFriendDisplayName(
            nickName,
            accountName,
            nickName ?: "" //Default nickName
        )

        fun getContactFriendDisplayName(
            nickName: String?,
            accountName: String?,
            defName: String
        ): String {
            return if (!nickName.isNullOrEmpty()) {
                nickName
            } else if (accountName.isNullOrEmpty().not()) {
                ConfidentialDataFormatter.formatPersonName(accountName)
            } else {
                defName
            }
        }
    }
}
