/*
 * Sends the verify-status request through the member service, passing the prepared request data
 * and headers unchanged and returning the raw encrypted response.
 */
package tw.com.belveren.collection.presenter

import retrofit2.Response
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.res.BaseEncResponse

/**
 * Call object for ApplyBusinessCollectionPagePresenter.newApiCall_GetVerifyStatus
 */
class GetVerifyStatusApiCall : CommonApiCall() {

    override suspend fun exec(): Response<BaseEncResponse> {
        return apiServiceGetter.getMember(ctx).getVerifyStatus(reqParams.data, reqHeaders)
    }
}
