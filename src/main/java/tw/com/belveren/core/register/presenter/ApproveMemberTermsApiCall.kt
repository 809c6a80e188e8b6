/*
 * Sends the approve-member-terms request through the member API service, using the base call's
 * prepared request data and headers.
 */
package tw.com.belveren.core.register.presenter

import retrofit2.Response
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.res.BaseEncResponse

internal class ApproveMemberTermsApiCall : CommonApiCall() {
    override suspend fun exec(): Response<BaseEncResponse> {
        return apiServiceGetter.getMember(ctx).approveMemberTerms(reqParams.data, reqHeaders)
    }
}
