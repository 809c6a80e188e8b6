/*
 * Fetches the bind account list from the member service with the prepared request data and headers
 * and returns the encrypted response unchanged.
 */
package tw.com.belveren.core.topup

import retrofit2.Response

import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.res.BaseEncResponse

class GetBindAccountListApiCall : CommonApiCall() {
    override suspend fun exec(): Response<BaseEncResponse> = apiServiceGetter
        .getMember(ctx)
        .getBindAccountList(reqParams.data, reqHeaders)
}
