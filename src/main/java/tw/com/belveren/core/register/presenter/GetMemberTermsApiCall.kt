/*
 * Both call types send the get-member-terms request through the member API service with the base
 * call's request data and headers; they differ only in class.
 */
package tw.com.belveren.core.register.presenter

import retrofit2.Response
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.res.BaseEncResponse

internal class GetMemberTermsApiCall : CommonApiCall() {
    override suspend fun exec(): Response<BaseEncResponse> {
        return apiServiceGetter.getMember(ctx).getMemberTerms(reqParams.data, reqHeaders)
    }
}

internal class RegisterServicePolicyGetMemberTermsApiCall : CommonApiCall() {

    override suspend fun exec(): Response<BaseEncResponse> {

        return apiServiceGetter.getMember(ctx).getMemberTerms(reqParams.data, reqHeaders)
    }

}
