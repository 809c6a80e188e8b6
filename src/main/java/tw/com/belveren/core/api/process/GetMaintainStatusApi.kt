/*
 * Fetches maintenance status from the member service through NetworkApiProcess, stores the raw
 * response JSON in PrefsDataSource.systemMaintainSwitch and reports whether a success arrived. The
 * call object sends reqParams.data and reqHeaders, while the callback supplies an empty
 * BaseRequest, writes the JSON on success and returns false from onErrorConsume after the base
 * handling.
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
import tw.com.belveren.core.api.res.model.ResGetMaintainStatus
import tw.com.belveren.core.prefs.PrefsDataSource

class GetMaintainStatusApi(private val ctx: Context, private val apiProcess: NetworkApiProcess = NetworkApiProcess(ctx)) {
    /**
     * Set true only by the JSON success callback and never reset, so after one success every later
     * call on this instance returns true, even a failed one.
     */
    private var callApiStatus = false

    private fun newApiCall_GetMaintainStatus(): CommonApiCall {
        return object : CommonApiCall(){
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).getMaintainStatus(reqParams.data, reqHeaders)
            }
        }
    }

    private fun newApiCallback_GetMaintainStatus(apiCallBehavior: ApiCallBehavior): CommonApiCallback<BaseRequest, ResGetMaintainStatus>{
        return object : CommonApiCallback<BaseRequest,ResGetMaintainStatus>(apiCallBehavior){
            override fun getResDataClass(): Class<ResGetMaintainStatus> {
                return ResGetMaintainStatus::class.java
            }

            override suspend fun prepareReqData(): BaseRequest {
                return BaseRequest();
            }

            override suspend fun onResponseDataSuccess(resJson: String) {
                // Stores the undecoded JSON string, not a ResGetMaintainStatus object.
                PrefsDataSource.systemMaintainSwitch = resJson
                callApiStatus = true
            }

            override suspend fun onErrorConsume(e: Throwable): Boolean {
                super.onErrorConsume(e)
                return false
            }
        }
    }

    suspend fun execGetMaintainStatus() : Boolean {
        // callApi is awaited first, so callApiStatus is read only after the callback has run.
        apiProcess.callApi(apiProcess.init(), newApiCall_GetMaintainStatus(), newApiCallback_GetMaintainStatus(ApiCallBehavior.OnlyOne))
        return callApiStatus
    }

}
