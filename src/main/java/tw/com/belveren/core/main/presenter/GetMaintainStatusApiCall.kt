/*
 * Runs the maintenance status request on the member API service with the base call's prepared data
 * and headers.
 */
package tw.com.belveren.core.main.presenter

import retrofit2.Response

import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.res.BaseEncResponse

class GetMaintainStatusApiCall : CommonApiCall() {
    override suspend fun exec(): Response<BaseEncResponse> {
        return apiServiceGetter.getMember(ctx).getMaintainStatus(reqParams.data, reqHeaders)
    }
}
