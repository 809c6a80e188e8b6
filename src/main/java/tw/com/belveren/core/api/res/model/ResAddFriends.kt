package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

/**
 * FriendBelveRenAccount, FriendCName and FriendNickName are non-null; FriendProPic and CellPhone
 * may be null.
 */
@JsonClass(generateAdapter = true)
data class ResAddFriends(
    var FriendMID: Long,
    var FriendBelveRenAccount: String,
    var FriendProPic: String?,
    var FriendCName: String,
    var FriendNickName : String,
    var CellPhone: String?
) : BaseResponse()
