package tw.com.belveren.core.intertransfer.repositroy

import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResGetAllFriendList
import tw.com.belveren.core.api.res.model.ResSearchMemberByInput
import tw.com.belveren.core.base.BaseRepository

class SelectTransFriendRepository: BaseRepository() {

    //加入好友
    suspend fun fetchAddFriend(mId: Long): Result<BaseResponse> = invokeAPI {
        apiService.apiAddFriend(
            JBody {
                // The request key comes from the JReqAddFriend property name, so renaming that
                // property changes the field sent.
                JPair(JReqAddFriend::friend_mid.name,mId)
            }
        )
    }

    //刪除好友
    suspend fun fetchDeleteFriend(mId: Long): Result<BaseResponse> = invokeAPI {
        // The id is passed as is, not wrapped in a JBody like the add request.
        apiService.apiDeleteFriend(mId)
    }

    //取得好友清單
    suspend fun fetchGetAllFriendList(): Result<ResGetAllFriendList> = invokeAPI {
        apiService.apiGetAllFriendList()
    }

    //查詢MID
    suspend fun fetchSearchMemberByInputMid(keyWord: String): Result<ResSearchMemberByInput> = invokeAPI {
        apiService.apiSearchMemberByInput(
            JBody{
                JPair(JReqKeyword::keyword.name,keyWord)
            }
        )
    }

    //查詢手機號碼
    suspend fun fetchSearchMemberByInputPhone(keyWord: String): Result<ResSearchMemberByInput> = invokeAPI {
        // The body has the same shape as the MID search; only the keyword text differs.
        apiService.apiSearchMemberByInput(
            JBody{
                JPair(JReqKeyword::keyword.name,keyWord)
            }
        )
    }

}
