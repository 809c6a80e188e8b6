package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

/**
 * FriendBelveRenAccount, FriendCName and FriendNickName are non-null; FriendProPic and CellPhone
 * may be null.
 */
@JsonClass(generateAdapter = true)
data class ResAddFriends(
    var friendMID: Long,
    var friendBelveRenAccount: String,
    var friendProPic: String?,
    var friendCName: String,
    var friendNickName : String,
    var cellPhone: String?
) : BaseResponse()
