/*
 * Confirms or cancels a reverse-scan payment by passing each request straight to the inherited
 * paymentApiService and returning its Result as is.
 */
package tw.com.belveren.core.payment.reversescan.repository

import kotlin.Result

import tw.com.belveren.core.api.req.model.ReqMerchantScanQRCode
import tw.com.belveren.core.api.req.model.ReqReverseScanCancel
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResMerchantScanQRCode
import tw.com.belveren.core.base.BaseRepository

class RevertPaymentConfirmRepository : BaseRepository() {

    /**
     * The response comes wrapped in a Result, so callers check for failure before reading
     * ResMerchantScanQRCode.
     */
    suspend fun merchantScanQRCode(reqMerchantScanQRCode: ReqMerchantScanQRCode): Result<ResMerchantScanQRCode> =
        paymentApiService.merchantScanQRCode(reqMerchantScanQRCode)

    suspend fun reverseScanCancel(reqReverseScanCancel: ReqReverseScanCancel): Result<BaseResponse> =
        paymentApiService.reverseScanCancel(reqReverseScanCancel)
}
