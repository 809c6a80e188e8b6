/*
 * Response model holding a list of friends and their total count, extending BaseResponse.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

import tw.com.belveren.core.api.res.model.item.Friend

@JsonClass(generateAdapter = true)
data class ResGetFriendList(
    // 好友清單
    var friendList: ArrayList<Friend>,
    // 總數量
    var totalCount: Int
): BaseResponse()
