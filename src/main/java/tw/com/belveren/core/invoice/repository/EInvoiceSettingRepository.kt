package tw.com.belveren.core.invoice.repository

import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.base.BaseRepository

/**
 * Blanks the locally stored custom e-invoice value.
 */
class EInvoiceSettingRepository : BaseRepository() {
    fun clearLocalEInvoice() {
        prefs.customEInvoice = ""
    }

    // 驗證手機條碼
    suspend fun fetchVerifyCellPhoneCarrier(carrier: String): Result<BaseResponse> {
        return httpRepo.fetchVerifyCellPhoneCarrier(carrier)
    }

    // 移除手機條碼載具
    suspend fun fetchRemoveCellPhoneCarrier(): Result<BaseResponse> {
        return httpRepo.fetchRemoveCellPhoneCarrier()
    }
}
