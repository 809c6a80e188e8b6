package tw.com.belveren.core.verify.presenter

import retrofit2.Response
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.res.BaseEncResponse

internal class UpdateFingerPrintPwdStatusApiCall : CommonApiCall() {

    /**
     * Sends the request data the callback prepared; this class does no encryption of its own.
     */
    override suspend fun exec(): Response<BaseEncResponse> {
        return apiServiceGetter.getMember(ctx).updateFingerPrintPwdStatus(reqParams.data, reqHeaders)
    }

}
