/*
 * Runs the reverse scan info request on the payment API service, not the member one, with the
 * prepared data and headers.
 */
package tw.com.belveren.core.main.presenter

import retrofit2.Response

import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.res.BaseEncResponse

class GetReverseScanInfoApiCall : CommonApiCall() {
    override suspend fun exec(): Response<BaseEncResponse> {
        return apiServiceGetter.getPayment(ctx).getReverseScanInfo(reqParams.data, reqHeaders)
    }
}
