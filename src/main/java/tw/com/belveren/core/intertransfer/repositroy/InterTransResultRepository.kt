package tw.com.belveren.core.intertransfer.repositroy

import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.base.BaseRepository

internal class InterTransResultRepository: BaseRepository() {
    /**
     * Sends only the friend's MID. The Result wraps the base response.
     */
    suspend fun fetchEditFriends(friendMID: Long): Result<BaseResponse> {
        return getMemberApiService().editFriends(friendMID)
    }
}
