/*
 * Passes an ad count request to the inherited member API service and returns its Result unchanged.
 */
package tw.com.belveren.core.main.overlayad

import tw.com.belveren.core.api.req.model.ReqSetADCount
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.base.BaseRepository

class OverlayAdRepository : BaseRepository() {
    suspend fun setAdCount(reqSetADCount: ReqSetADCount): Result<BaseResponse> {
        return memberApiService.setADCount(reqSetADCount)
    }
}
