/*
 * Sends the security password change through the member API service for this context, passing the
 * prepared request data and headers and returning the Retrofit response.
 */
package tw.com.belveren.core.verify.presenter


import retrofit2.Response

import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.res.BaseEncResponse

class ChangeSecurityPwdApiCall(): CommonApiCall() {

    override suspend fun exec(): Response<BaseEncResponse> {
        return apiServiceGetter.getMember(ctx).changeSecurityPwd(reqParams.data, reqHeaders)
    }
}
