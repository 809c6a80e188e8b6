package tw.com.belveren.core.other.presenter

import retrofit2.Response
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.res.BaseEncResponse

class GetLoginInfoApiCall : CommonApiCall() {

    /**
     * set must have run first, so the encrypted request data and headers are in place.
     */
    override suspend fun exec(): Response<BaseEncResponse> {
        return apiServiceGetter.getMember(ctx).getLoginInfo(reqParams.data, reqHeaders)
    }
}
