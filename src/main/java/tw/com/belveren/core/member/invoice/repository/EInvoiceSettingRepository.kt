/*
 * Sends the phone-barcode carrier register and remove calls and clears the locally stored carrier.
 * Each network call builds a fresh request from the current token and permanent token, and returns
 * the Result from executeAPI. clearLocalEInvoice touches only the local preference.
 */
package tw.com.belveren.core.member.invoice.repository

import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.base.BaseRepository

class EInvoiceSettingRepository : BaseRepository() {

    /**
     * The carrier goes as its own argument beside the body, and the body holds only the tokens.
     */
    suspend fun fetchVerifyCellPhoneCarrier(carrier: String): Result<BaseResponse> {
        val requestBody = BaseRequest(
            token = apiModel.getToken(),
            permanentToken = apiModel.getPermanentToken()
        )
        return executeAPI {
            api.setCellPhoneCarrier(
                carrier = carrier,
                body = requestBody
            ).await()
        }
    }

    suspend fun fetchRemoveCellPhoneCarrier(): Result<BaseResponse> {
        val requestBody = BaseRequest(
            token = apiModel.getToken(),
            permanentToken = apiModel.getPermanentToken()
        )
        return executeAPI {
            api.removeCellPhoneCarrier(
                body = requestBody
            ).await()
        }
    }

    /**
     * 清除本地電子發票資訊
     * */
    fun clearLocalEInvoice() {
        prefs.customEInvoice = ""
    }
}
