/*
 * Sends a new push token to the member service in edit-token update mode and reports the outcome
 * through a FCMUpdateTokenApiCallback. exec pairs a call with a callback holding the token and
 * runs them through NetworkApiProcess with OnlyOne behaviour. A decoded success maps to onSuccess
 * and any error maps to onFail.
 */
package tw.com.belveren.core.api.process

import android.content.Context

import retrofit2.Response

import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqEditMemberToken
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse

/**
 * When no apiProcess is passed, one is built from context.
 */
class FCMUpdateTokenApi(
    private val context:Context,
    private val apiProcess: NetworkApiProcess = NetworkApiProcess(context),
    internal val fcmUpdateTokenApiCallback: FCMUpdateTokenApiCallback
) {

    private fun newApiCall_GetCommercialProductInfo() = GetCommercialProductInfoCall()
    private fun newApiCallback_GetCommercialProductInfo(apiCallBehavior: ApiCallBehavior, token: String) =
        GetCommercialProductInfoCallback(apiCallBehavior, token)

    suspend fun exec(
        token: String
    ) {
        // Nothing is returned, so callers learn the result only through fcmUpdateTokenApiCallback;
        // each exec uses a new init() api.
        apiProcess.callApi(apiProcess.init(), newApiCall_GetCommercialProductInfo(), newApiCallback_GetCommercialProductInfo(ApiCallBehavior.OnlyOne, token))
    }

    private class GetCommercialProductInfoCall : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> {
            // Posts the ReqEditMemberToken built by the callback to editMemberToken.
            return apiServiceGetter.getMember(ctx).editMemberToken(reqParams.data, reqHeaders)
        }
    }

    private inner class GetCommercialProductInfoCallback(behaviour: ApiCallBehavior, private val token: String) :
        CommonApiCallback<ReqEditMemberToken, BaseResponse>(behaviour) {

        // M:EditMemberToken with the new push token.
        override suspend fun prepareReqData(): ReqEditMemberToken =
            ReqEditMemberToken(ReqEditMemberToken.MODE_UPDATE, token)

        override fun getResDataClass(): Class<BaseResponse> =
            BaseResponse::class.java

        /**
         * The body is not inspected; any decoded success counts.
         */
        override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {
            fcmUpdateTokenApiCallback.onSuccess()
        }

        override suspend fun onErrorConsume(e: Throwable): Boolean {
            fcmUpdateTokenApiCallback.onFail()
            // After onFail, false reports the error as not consumed by this callback.
            return false
        }
    }

}
