package tw.com.belveren.core.paymentsetting.repository

import com.appGuard.sdk.DexWall
import kotlin.Result
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import tw.com.belveren.core.api.res.model.ResGetLoginInfo
import tw.com.belveren.core.base.BaseRepository

class AclAndCreditCardResultRepository : BaseRepository() {
    // The implementation is dispatched through DexWall
    suspend fun getLoginInfo() : Result<ResGetLoginInfo> {
        // If cL returns COROUTINE_SUSPENDED it must resume continuation exactly once; any other
        // return value is the result.
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            DexWall.cL(this, continuation, 4368)
        }
    }
}
