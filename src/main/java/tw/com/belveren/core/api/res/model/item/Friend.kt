package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Friend (
	var FriendMID: Long,
    var FriendBelveRenAccount: String,
	var FriendProPic: String?,
	var FriendCName: String,
	var FriendNickName: String,
    var FriendStatus: Int?,
	var CellPhone: String?,
	var IsFriend: Boolean = false,
	var IsDelFriend: Int?
): Serializable {
	/**
	 * Values used for IsDelFriend, which is nullable, so null equals neither constant.
	 */
	companion object {
		const val IsDelFriend_No = 0
		const val IsDelFriend_Yes = 1
	}
}
