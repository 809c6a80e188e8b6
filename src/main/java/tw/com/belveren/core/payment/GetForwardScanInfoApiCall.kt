/*
 * Runs the forward-scan-info request through the payment service, sending the request data and
 * headers held by the CommonApiCall base.
 */
package tw.com.belveren.core.payment

import retrofit2.Response
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.res.BaseEncResponse

class GetForwardScanInfoApiCall: CommonApiCall() {
    override suspend fun exec(): Response<BaseEncResponse> {
        return apiServiceGetter.getPayment(ctx).getForwardScanInfo(
            reqParams.data, reqHeaders
        )
    }
}
