/*
 * Request to add or remove a friend by member ID. The factories set editType to 1 for adding and 2
 * for deleting.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

/**
 * @param EditType 1:新增好友，2:刪除好友
 */
@JsonClass(generateAdapter = true)
class ReqEditFriends(var editType: Int, var friendMID: Long) : BaseRequest() {

    companion object {
        fun getReqAddEditFriends(friendMID: Long) = ReqEditFriends(
            editType = 1,
            friendMID = friendMID
        )

        fun getReqDeleteEditFriends(friendMID: Long) = ReqEditFriends(
            editType = 2,
            friendMID = friendMID
        )
    }
}
