/*
 * Sends reqParams.data as encData, with reqHeaders, to the member service's verifyCellPhoneCarrier
 * endpoint and returns the raw Retrofit response.
 */
package tw.com.belveren.core.main.presenter

import retrofit2.Response

import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.res.BaseEncResponse

class VerifyCellPhoneCarrierApiCall : CommonApiCall() {
    override suspend fun exec(): Response<BaseEncResponse> {
        return apiServiceGetter.getMember(ctx).verifyCellPhoneCarrier(
            encData = reqParams.data,
            headers = reqHeaders
        )
    }
}
