/*
 * Holds a friend list of OldFriend items and its update time, plus the inherited response status
 * fields.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.util.ArrayList
import java.util.Date
import tw.com.belveren.core.api.res.model.item.OldFriend

@JsonClass(generateAdapter = true)
data class ResUpdateFriendList(
    var friendList: ArrayList<OldFriend>,
    var updateTime: Date
): BaseResponse()
