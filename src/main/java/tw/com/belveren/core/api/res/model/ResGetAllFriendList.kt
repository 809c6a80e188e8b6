/*
 * Response model whose one required field is the friend list.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.item.Friend

@JsonClass(generateAdapter = true)
data class ResGetAllFriendList(val friendList: List<Friend>): BaseResponse()
