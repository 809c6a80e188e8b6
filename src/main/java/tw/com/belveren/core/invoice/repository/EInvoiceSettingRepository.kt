/*
 * Wraps the e-invoice carrier requests for the settings screen: the two suspend calls hand back
 * the member API's Result unchanged, and the third clears the custom e-invoice value kept in
 * prefs.
 */
package tw.com.belveren.core.invoice.repository

import tw.com.belveren.core.api.req.model.ReqVerifyCellPhoneCarrier
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.base.BaseRepository

class EInvoiceSettingRepository : BaseRepository() {
    @Suppress("DEPRECATION_ERROR")
    fun clearLocalEInvoice() {
        prefs.customEInvoice = ""
    }

    // 驗證手機條碼
    suspend fun fetchVerifyCellPhoneCarrier(carrier: String): Result<BaseResponse> {
        return memberApiService.verifyCellPhoneCarrier(ReqVerifyCellPhoneCarrier(carrier))
    }

    // 移除手機條碼載具
    suspend fun fetchRemoveCellPhoneCarrier(): Result<BaseResponse> {
        return memberApiService.removeCellPhoneCarrier()
    }
}
