package tw.com.belveren.core.payment.reversescan.repository

import kotlin.Result
import tw.com.belveren.core.api.res.model.ResGetCarrierBarCode

class PaymentRevertRepository : BasePaymentRevertRepository() {

    suspend fun getCarrier() : Result<ResGetCarrierBarCode> {
        return memberApiService.getCarrierBarCode()
    }

    /**
     * Returns a bare String, not a Result like getCarrier.
     */
    @Suppress("DEPRECATION_ERROR") // the carrier kept on the device before M0106 held it
    suspend fun getCustomEInvoiceCarrier() : String {
        return prefs.customEInvoice
    }

    // Carriers now come from M0106 (GetCarrierBarCode), not from the one setUserInfo stored.
    suspend fun getUserInfoEInvoiceCarrier() : String {
        return getCarrier().getOrNull()?.carrierNum.orEmpty()
    }
}
