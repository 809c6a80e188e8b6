/*
 * Sends the verify-status request through the member API service, passing the request data and
 * headers already set on this call.
 */
package tw.com.belveren.core.wallet.collection.presenter

import retrofit2.Response
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.res.BaseEncResponse

class GetVerifyStatusApiCall : CommonApiCall() {
    override suspend fun exec(): Response<BaseEncResponse> {
        val apiService = apiServiceGetter.getMember(ctx)
        return apiService.getVerifyStatus(reqParams.data, reqHeaders)
    }
}
