package tw.com.belveren.core.member.membercenter

import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.base.BaseRepository

class MemberCenterRepository : BaseRepository() {
    /**
     * The caller gets the member service's Result instead of the raw response.
     */
    suspend fun addSuspense(): Result<BaseResponse> = memberApiService.addSuspense()
}
