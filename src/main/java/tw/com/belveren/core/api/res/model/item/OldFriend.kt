/*
 * Holds one friend record read from an API response; friendStatus, isFriend and isDelFriend carry
 * the codes in the companion object.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OldFriend(
    var friendMID: Long,
    var friendBelveRenAccount: String,
    var friendProPic: String?,
    var friendCName: String,
    var friendNickName: String,
    var friendStatus: Int?,
    var cellPhone:String?,
    var isFriend:Int?,
    var isDelFriend:Int?
):Serializable {
    /**
     * Codes for friendStatus, isFriend and isDelFriend; the fields are plain nullable Ints, so
     * other values are not rejected.
     */
    companion object{
        const val FriendStatus_Normal = 1
        const val FriendStatus_Suspend = 2
        const val FriendStatus_Settle = 3
        const val IsFriend_No = 0
        const val IsFriend_Yes = 1
        const val IsDelFriend_No = 0
        const val IsDelFriend_Yes = 1
    }
}
