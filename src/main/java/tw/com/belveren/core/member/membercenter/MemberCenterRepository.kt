package tw.com.belveren.core.member.membercenter

import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.base.BaseRepository

class MemberCenterRepository : BaseRepository() {
    /**
     * The API call goes through safeApiCall, and the caller gets a Result instead of the raw
     * response.
     */
    suspend fun addSuspense(): Result<BaseResponse> = safeApiCall(
        onCallApi = { -> dependencies.memberRepository.api.addSuspense() }
    )
}
