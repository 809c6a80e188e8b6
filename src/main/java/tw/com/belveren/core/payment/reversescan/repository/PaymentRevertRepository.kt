package tw.com.belveren.core.payment.reversescan.repository

import com.appGuard.sdk.DexWall
import kotlin.Result
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import tw.com.belveren.core.api.res.model.ResGetCarrierBarCode

class PaymentRevertRepository : BasePaymentRevertRepository() {

    // The implementations are dispatched through DexWall
    suspend fun getCarrier() : Result<ResGetCarrierBarCode> {
        // cL's return value is the result itself, or COROUTINE_SUSPENDED when it will resume
        // continuation later.
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            DexWall.cL(this, continuation, 4181)
        }
    }

    /**
     * Returns a bare String, not a Result like getCarrier.
     */
    suspend fun getCustomEInvoiceCarrier() : String {
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            DexWall.cL(this, continuation, 4182)
        }
    }

    suspend fun getUserInfoEInvoiceCarrier() : String {
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            DexWall.cL(this, continuation, 4183)
        }
    }
}
