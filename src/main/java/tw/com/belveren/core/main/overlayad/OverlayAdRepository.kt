package tw.com.belveren.core.main.overlayad

import com.appGuard.sdk.DexWall
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import tw.com.belveren.core.api.req.model.ReqSetADCount
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.base.BaseRepository

class OverlayAdRepository : BaseRepository() {
    // The body is executed by the DexWall protection runtime
    suspend fun setAdCount(reqSetADCount: ReqSetADCount): Result<BaseResponse> {
        // Returns the result at once if DexWall.cL finishes without suspending; otherwise resumes
        // when it calls the continuation.
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            DexWall.cL(this, reqSetADCount, continuation, 4015)
        }
    }
}
