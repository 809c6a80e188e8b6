package tw.com.belveren.core.api.process

import android.content.Context

import retrofit2.Response

import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResGetCommercialProductInfo

/**
 * Reports the call result to the callback: onSuccess on a decoded response, onFail on error.
 */
class FCMUpdateTokenApi(
    private val context:Context,
    private val apiProcess: NetworkApiProcess = NetworkApiProcess(context),
    internal val fcmUpdateTokenApiCallback: FCMUpdateTokenApiCallback
) {

    private fun newApiCall_GetCommercialProductInfo() = GetCommercialProductInfoCall()
    private fun newApiCallback_GetCommercialProductInfo(apiCallBehavior: ApiCallBehavior) =
        GetCommercialProductInfoCallback(apiCallBehavior)

    suspend fun exec(
        token: String
    ) {
        // Every run starts from a fresh init() and uses ApiCallBehavior.OnlyOne.
        apiProcess.callApi(apiProcess.init(), newApiCall_GetCommercialProductInfo(), newApiCallback_GetCommercialProductInfo(ApiCallBehavior.OnlyOne))
    }

    private class GetCommercialProductInfoCall : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> {
            val reqData = BaseRequest()
            return ApiManager.getInstance().identify(getApiReqBody(reqData))
        }
    }

    private inner class GetCommercialProductInfoCallback(behaviour: ApiCallBehavior) :
        CommonApiCallback<BaseRequest, ResGetCommercialProductInfo>(behaviour) {

        override suspend fun prepareReqData(): BaseRequest =
            BaseRequest()

        override fun getResDataClass(): Class<ResGetCommercialProductInfo> =
            ResGetCommercialProductInfo::class.java

        override suspend fun onResponseDataSuccess(resDecObj: ResGetCommercialProductInfo) {
            // The response content is ignored; only success is signalled.
            fcmUpdateTokenApiCallback.onSuccess()
        }

        override suspend fun onErrorConsume(e: Throwable): Boolean {
            fcmUpdateTokenApiCallback.onFail()
            // Returning false reports the error as not consumed, even though onFail has already
            // been called.
            return false
        }
    }

}
