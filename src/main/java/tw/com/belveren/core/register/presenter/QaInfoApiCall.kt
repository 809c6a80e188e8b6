/*
 * Calls getQAInfo on the member service with the prepared request data and headers, suspending
 * until the Retrofit response arrives.
 */
package tw.com.belveren.core.register.presenter

import retrofit2.Response
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.res.BaseEncResponse

class QaInfoApiCall internal constructor() : CommonApiCall() {

    override suspend fun exec(): Response<BaseEncResponse> =
        apiServiceGetter.getMember(ctx).getQAInfo(reqParams.data, reqHeaders)
}
