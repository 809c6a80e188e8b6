/*
 * Sends a top-up-by-account-link request through the payment service with the prepared data and
 * headers and returns the encrypted response.
 */
package tw.com.belveren.core.topup

import retrofit2.Response

import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.res.BaseEncResponse

class TopUpByAccountLinkApiCall : CommonApiCall() {
    override suspend fun exec(): Response<BaseEncResponse> = apiServiceGetter
        .getPayment(ctx)
        .topUpByAccountLink(reqParams.data, reqHeaders)
}
