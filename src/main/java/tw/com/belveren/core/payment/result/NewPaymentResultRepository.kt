package tw.com.belveren.core.payment.result

import com.appGuard.sdk.DexWall

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import tw.com.belveren.core.api.req.model.ReqAddPayFeeCommonUsed
import tw.com.belveren.core.api.res.model.ResAddPayFeeCommonUsed
import tw.com.belveren.core.base.BaseRepository

class NewPaymentResultRepository : BaseRepository() {
    /**
     * The lambda either returns a result at once or returns COROUTINE_SUSPENDED and resumes the
     * continuation later, without dispatcher interception.
     */
    suspend fun addPayFeeCommonUsed(reqAddPayFeeCommonUsed: ReqAddPayFeeCommonUsed): Result<ResAddPayFeeCommonUsed> =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            DexWall.cL(this, reqAddPayFeeCommonUsed, continuation, 4369)
        }
}
