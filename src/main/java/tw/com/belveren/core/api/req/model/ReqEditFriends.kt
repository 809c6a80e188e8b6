package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

/**
 * @param EditType 1:新增好友，2:刪除好友
 */
@JsonClass(generateAdapter = true)
class ReqEditFriends(var EditType: Int, var FriendMID: Long) : BaseRequest() {

    companion object {
        /**
         * Builds a request with EditType fixed at 1.
         */
        fun getReqAddEditFriends(friendMID: Long) = ReqEditFriends(
            EditType = 1,
            FriendMID = friendMID
        )

        /**
         * Builds a request with EditType fixed at 2.
         */
        fun getReqDeleteEditFriends(friendMID: Long) = ReqEditFriends(
            EditType = 2,
            FriendMID = friendMID
        )
    }
}
