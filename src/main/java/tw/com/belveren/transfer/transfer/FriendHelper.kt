package tw.com.belveren.transfer.transfer

import com.appGuard.andJni.JniLib1701329745

import tw.com.belveren.core.api.res.model.item.OldFriend
import tw.com.belveren.core.util.formatter.ConfidentialDataFormatter

class FriendHelper {
    companion object {

        /**
         * This overload and the next two return the result of JniLib1701329745.cL cast to String?.
         */
        fun getContactFriendDisplayName(nickName: String?, accountName: String?): String? {
            return JniLib1701329745.cL(this, nickName, accountName, 70) as String?
        }

        fun getContactFriendDisplayName(friend: OldFriend): String? {
            return JniLib1701329745.cL(this, friend, 71) as String?
        }

        fun getContactFriendDisplayName(friend: OldFriend, defName: String): String? {
            return JniLib1701329745.cL(this, friend, defName, 72) as String?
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
