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
    suspend fun getCustomEInvoiceCarrier() : String {
        return prefs.customEInvoice
    }

    suspend fun getUserInfoEInvoiceCarrier() : String {
        return prefs.getUserInfoEInvoiceCarrier()
    }
}
