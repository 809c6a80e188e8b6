/*
 * Wraps the member API calls used when picking transfer friends: adding or deleting a friend by
 * member ID, listing all friends, and searching members by MID or by phone number. Each method
 * builds its request with a request-model factory, passes it to memberApiService from
 * BaseRepository, and returns that call's Result unchanged, so callers decide whether to unwrap
 * it.
 */
package tw.com.belveren.core.intertransfer.repositroy

import tw.com.belveren.core.api.req.model.ReqEditFriends
import tw.com.belveren.core.api.req.model.ReqSearchMemberByInput
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResGetAllFriendList
import tw.com.belveren.core.api.res.model.ResSearchMemberByInput
import tw.com.belveren.core.base.BaseRepository

class SelectTransFriendRepository: BaseRepository() {

    //加入好友
    suspend fun fetchAddFriend(mId: Long): Result<BaseResponse> =
        memberApiService.editFriends(ReqEditFriends.getReqAddEditFriends(mId))

    //刪除好友
    suspend fun fetchDeleteFriend(mId: Long): Result<BaseResponse> =
        memberApiService.editFriends(ReqEditFriends.getReqDeleteEditFriends(mId))

    //取得好友清單
    suspend fun fetchGetAllFriendList(): Result<ResGetAllFriendList> =
        memberApiService.getAllFriendList()

    //查詢MID
    suspend fun fetchSearchMemberByInputMid(keyWord: String): Result<ResSearchMemberByInput> =
        memberApiService.searchMemberByInput(ReqSearchMemberByInput.getReqSearchMemberByInputMid(keyWord))

    //查詢手機號碼
    suspend fun fetchSearchMemberByInputPhone(keyWord: String): Result<ResSearchMemberByInput> =
        memberApiService.searchMemberByInput(ReqSearchMemberByInput.getReqSearchMemberByInputPhone(keyWord))

}
