package tw.com.belveren.core.payment.scancode

import com.appGuard.sdk.DexWall

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import tw.com.belveren.core.api.req.model.ReqChangeMemberPaymentInfo
import tw.com.belveren.core.api.req.model.ReqForwardScanQRCode
import tw.com.belveren.core.api.req.model.ReqGetForwardScanInfo
import tw.com.belveren.core.api.res.model.ResChangeMemberPaymentInfo
import tw.com.belveren.core.api.res.model.ResForwardScanQRCode
import tw.com.belveren.core.api.res.model.ResGetForwardScanInfo
import tw.com.belveren.core.base.BaseRepository

/**
 * Each call passes the request, the continuation and its own integer to DexWall.cL.
 */
class NewPaymentScanCodeRepository : BaseRepository() {
    suspend fun changeMemberPaymentInfo(reqChangeMemberPaymentInfo: ReqChangeMemberPaymentInfo): Result<ResChangeMemberPaymentInfo?> {
        // Under suspendCoroutineUninterceptedOrReturn the lambda returns the result at once, or
        // COROUTINE_SUSPENDED and resumes the continuation exactly once later. The same rule
        // applies to the two methods below.
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            DexWall.cL(this, reqChangeMemberPaymentInfo, continuation, 4515)
        }
    }

    suspend fun forwardScanQRCode(reqForwardScanQRCode: ReqForwardScanQRCode): Result<ResForwardScanQRCode?> {
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            DexWall.cL(this, reqForwardScanQRCode, continuation, 4516)
        }
    }

    suspend fun getForwardScanInfo(reqGetForwardScanInfo: ReqGetForwardScanInfo): Result<ResGetForwardScanInfo?> {
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            DexWall.cL(this, reqGetForwardScanInfo, continuation, 4517)
        }
    }
}
