/*
 * Data layer for the scan-code payment screen: each suspend method passes its request object
 * unchanged to paymentApiService, inherited from BaseRepository, and returns that call's Result as
 * is. The value inside a successful Result is nullable, so callers must handle both a failed
 * Result and a null response. No caching, retry or mapping happens here, so any change in error
 * handling belongs to the service or the callers.
 */
package tw.com.belveren.core.payment.scancode



import tw.com.belveren.core.api.req.model.ReqChangeMemberPaymentInfo
import tw.com.belveren.core.api.req.model.ReqForwardScanQRCode
import tw.com.belveren.core.api.req.model.ReqGetForwardScanInfo
import tw.com.belveren.core.api.res.model.ResChangeMemberPaymentInfo
import tw.com.belveren.core.api.res.model.ResForwardScanQRCode
import tw.com.belveren.core.api.res.model.ResGetForwardScanInfo
import tw.com.belveren.core.base.BaseRepository

class NewPaymentScanCodeRepository : BaseRepository() {
    suspend fun changeMemberPaymentInfo(reqChangeMemberPaymentInfo: ReqChangeMemberPaymentInfo): Result<ResChangeMemberPaymentInfo?> {
        return paymentApiService.changeMemberPaymentInfo(reqChangeMemberPaymentInfo)
    }

    suspend fun forwardScanQRCode(reqForwardScanQRCode: ReqForwardScanQRCode): Result<ResForwardScanQRCode?> {
        return paymentApiService.forwardScanQRCode(reqForwardScanQRCode)
    }

    suspend fun getForwardScanInfo(reqGetForwardScanInfo: ReqGetForwardScanInfo): Result<ResGetForwardScanInfo?> {
        return paymentApiService.getForwardScanInfo(reqGetForwardScanInfo)
    }
}
