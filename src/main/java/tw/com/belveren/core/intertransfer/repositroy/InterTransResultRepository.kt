/*
 * Builds an edit-friends request from a friend's member ID through
 * ReqEditFriends.getReqAddEditFriends and returns the member API's Result as is.
 */
package tw.com.belveren.core.intertransfer.repositroy

import tw.com.belveren.core.api.req.model.ReqEditFriends
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.base.BaseRepository

class InterTransResultRepository: BaseRepository() {
    suspend fun fetchEditFriends(friendMID: Long): Result<BaseResponse> {
        return memberApiService.editFriends(ReqEditFriends.getReqAddEditFriends(friendMID))
    }
}
