/*
 * Wraps the two payment API calls used by the scan-code confirm flow. Each request goes straight
 * to paymentApiService from BaseRepository, and its Result is returned unchanged, so failures
 * reach the caller as Result values rather than being handled here.
 */
package tw.com.belveren.core.payment.paypay.scancode

import tw.com.belveren.core.api.req.model.ReqForwardScanQRCode
import tw.com.belveren.core.api.req.model.ReqGetHivexForwardScanInfo
import tw.com.belveren.core.api.res.model.ResForwardScanQRCode
import tw.com.belveren.core.api.res.model.ResGetHivexForwardScanInfo
import tw.com.belveren.core.base.BaseRepository

class PayPayPaymentScanCodeConfirmRepository : BaseRepository() {

    suspend fun getHivexForwardScanInfo(
        reqGetHivexForwardScanInfo: ReqGetHivexForwardScanInfo
    ): Result<ResGetHivexForwardScanInfo> = paymentApiService.getHivexForwardScanInfo(reqGetHivexForwardScanInfo)

    suspend fun forwardScanQRCode(
        reqForwardScanQRCode: ReqForwardScanQRCode
    ): Result<ResForwardScanQRCode> = paymentApiService.forwardScanQRCode(reqForwardScanQRCode)
}
