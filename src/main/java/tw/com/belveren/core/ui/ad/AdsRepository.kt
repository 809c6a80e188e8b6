/*
 * Passes ad list and ad count requests straight to memberApiService, which comes from
 * BaseRepository.
 */
package tw.com.belveren.core.ui.ad

import tw.com.belveren.core.api.req.model.ReqGetAdList
import tw.com.belveren.core.api.req.model.ReqSetADCount
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResGetAdList
import tw.com.belveren.core.base.BaseRepository

/**
 * Each call returns a Result, so callers branch with onSuccess and onFailure.
 */
class AdsRepository : BaseRepository() {
    suspend fun getAdList(reqGetAdList: ReqGetAdList): Result<ResGetAdList>  {
        return memberApiService.getAdList(reqGetAdList = reqGetAdList)
    }

    /**
     * Wraps the id in ReqSetADCount. AdViewUtil calls this when its adapter reports an ad.
     */
    suspend fun setAdCount(adId: Long): Result<BaseResponse> {
        return memberApiService.setADCount(ReqSetADCount(adId))
    }
}
