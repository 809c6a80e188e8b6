/*
 * Passes a FISC QR code request to the payment API and returns its Result unchanged, keeping no
 * state of its own.
 */
package tw.com.belveren.core.intertransfer.repositroy

import tw.com.belveren.core.api.req.model.ReqGetFISCQRCode
import tw.com.belveren.core.api.res.model.ResGetFISCQRCode
import tw.com.belveren.core.base.BaseRepository

class InterTransQRCodeRepository: BaseRepository() {
    suspend fun fetchGetTransferQRCode(reqGetFISCQRCode: ReqGetFISCQRCode): Result<ResGetFISCQRCode> {
        return paymentApiService.getFISCQRCode(reqGetFISCQRCode)
    }
}
