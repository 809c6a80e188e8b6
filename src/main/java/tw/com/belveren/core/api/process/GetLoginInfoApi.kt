/*
 * Fetches the member's login info over the network and stores the raw response JSON in
 * preferences. exec initializes the NetworkApiProcess, then passes it a call object that sends the
 * getLoginInfo request and a callback that decodes the reply as ResGetLoginInfo and persists its
 * JSON.
 */
package tw.com.belveren.core.api.process

import android.content.Context
import retrofit2.Response
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResGetLoginInfo
import tw.com.belveren.core.prefs.PrefsDataSource

class GetLoginInfoApi(
        private val ctx: Context,
        private val apiProcess: NetworkApiProcess = NetworkApiProcess(ctx)
) {
    /**
     * Builds a new call and callback on every invocation, so no state is carried between runs.
     */
    suspend fun exec() {
        // init() runs first, and its result becomes the receiver passed to callApi as this.
        apiProcess.init().run {
            apiProcess.callApi(this, newApiCall_GetLoginInfo(), newApiCallback_GetLoginInfo(ApiCallBehavior.OnlyOne))
        }
    }

    private fun newApiCall_GetLoginInfo(): CommonApiCall =
            object : CommonApiCall() {
                // reqParams and reqHeaders come from CommonApiCall and are read only when exec
                // runs, so they must be set before then.
                override suspend fun exec(): Response<BaseEncResponse> = apiServiceGetter.getMember(ctx).getLoginInfo(reqParams.data, reqHeaders)
            }

    private fun newApiCallback_GetLoginInfo(apiCallBehavior: ApiCallBehavior): CommonApiCallback<BaseRequest, ResGetLoginInfo> =
            object : CommonApiCallback<BaseRequest, ResGetLoginInfo>(apiCallBehavior) {
                // Tells the callback which class to decode the response body into.
                override fun getResDataClass() = ResGetLoginInfo::class.java
                override suspend fun onResponseDataSuccess(resJson: String) {
                    // The raw JSON of the login info is stored as the user info
                    PrefsDataSource.setUserInfo(resJson)
                }

                override suspend fun onResponseDataSuccess(resDecObj: ResGetLoginInfo) {

                }

                // Returns false for every error without inspecting it.
                override suspend fun onErrorConsume(e: Throwable) = false
                // Returns null, so this call supplies no request data of its own.
                override suspend fun prepareReqData(): BaseRequest? = null
            }
}
