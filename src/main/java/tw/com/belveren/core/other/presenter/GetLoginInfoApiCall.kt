package tw.com.belveren.core.other.presenter

import retrofit2.Response
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.BaseEncResponse

class GetLoginInfoApiCall : CommonApiCall() {

    /**
     * body must already hold a BaseRequest, or this cast throws ClassCastException.
     */
    override suspend fun exec(): Response<BaseEncResponse> {
        return apiService.getLoginInfo(body as BaseRequest)
    }
}
