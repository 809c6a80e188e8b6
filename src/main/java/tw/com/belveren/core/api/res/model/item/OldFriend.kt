package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OldFriend(
    var FriendMID: Long,
    var FriendBelveRenAccount: String,
    var FriendProPic: String?,
    var FriendCName: String,
    var FriendNickName: String,
    var FriendStatus: Int?,
    var CellPhone:String?,
    var IsFriend:Int?,
    var IsDelFriend:Int?
):Serializable {
    /**
     * Codes for FriendStatus, IsFriend and IsDelFriend. Those fields are nullable, so a missing
     * value matches none of these codes.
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
