/*
 * Serializable friend record with a generated Moshi adapter; only isFriend has a default (false),
 * and the companion names two isDelFriend values.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Friend (
	var friendMID: Long,
    var friendBelveRenAccount: String,
	var friendProPic: String?,
	var friendCName: String,
	var friendNickName: String,
    var friendStatus: Int?,
	var cellPhone: String?,
	var isFriend: Boolean = false,
	var isDelFriend: Int?
): Serializable {
	companion object {
		const val IsDelFriend_No = 0
		const val IsDelFriend_Yes = 1
	}
}
