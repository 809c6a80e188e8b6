/*
 * Sends reqParams.data as encData, with reqHeaders, to the payment service's
 * getMemberPaymentInfoV2 endpoint and returns the raw Retrofit response.
 */
package tw.com.belveren.core.main.presenter

import retrofit2.Response

import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.res.BaseEncResponse

class GetMemberPaymentInfoApiCall : CommonApiCall() {
    override suspend fun exec(): Response<BaseEncResponse> {
        return apiServiceGetter.getPayment(ctx).getMemberPaymentInfoV2(
            encData = reqParams.data,
            headers = reqHeaders
        )
    }
}
