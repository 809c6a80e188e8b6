/*
 * Sends the forward-scan-info request to the payment service with the prepared data and headers,
 * and returns the encrypted response unchanged.
 */
package tw.com.belveren.core.accessible.originalpayment

import retrofit2.Response

import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.res.BaseEncResponse

class ForwardScanInfoApiCall: CommonApiCall() {

    override suspend fun exec(): Response<BaseEncResponse> {
        return apiServiceGetter.getPayment(ctx).getForwardScanInfo(reqParams.data, reqHeaders)
    }

}
