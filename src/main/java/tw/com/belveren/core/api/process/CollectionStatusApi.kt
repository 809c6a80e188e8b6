package tw.com.belveren.core.api.process

import android.content.Context

import retrofit2.Response

import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResGetVerifyStatus

class CollectionStatusApi(private val ctx: Context, private val apiProcess: NetworkApiProcess = NetworkApiProcess(ctx)) {

    /**
     * Written only by the success callback below and never cleared, so a value from an earlier
     * exec stays in place.
     */
    private var callBackData: ResGetVerifyStatus? = null

    /**
     * Error consumed by the callback during the current exec, if any.
     */
    private var callBackError: Throwable? = null

    private fun newApiCall_GetVerifyStatus(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).getVerifyStatus(reqParams.data, reqHeaders)
            }
        }
    }

    private fun newApiCallback_GetVerifyStatus(apiCallBehavior: ApiCallBehavior): CommonApiCallback<BaseRequest, ResGetVerifyStatus> {
        return object : CommonApiCallback<BaseRequest, ResGetVerifyStatus>(apiCallBehavior){
            override fun getResDataClass(): Class<ResGetVerifyStatus> {
                return ResGetVerifyStatus::class.java
            }

            override suspend fun prepareReqData(): BaseRequest {
                return BaseRequest()
            }

            override suspend fun onResponseDataSuccess(resJson: String) {
                // The decoded object is handled by the other overload.
            }

            /**
             * Keeps the decoded response so exec can return it once execute has finished.
             */
            override suspend fun onResponseDataSuccess(resDecObj: ResGetVerifyStatus) {
                callBackData = resDecObj
            }

            override suspend fun onErrorConsume(e: Throwable): Boolean {
                super.onErrorConsume(e)
                callBackError = e
                return true
            }
        }
    }

    /**
     * Each call builds a fresh call, callback and ApiCallBehavior; only callBackData carries over
     * between calls.
     */
    suspend fun exec(): ResGetVerifyStatus {
        callBackError = null
        apiProcess.callApi(apiProcess.init(), newApiCall_GetVerifyStatus(), newApiCallback_GetVerifyStatus(ApiCallBehavior.OnlyOne))
        // Throws the consumed error if no decoded success has ever arrived on this instance, or
        // NullPointerException if there was neither. A failed call after an earlier success
        // returns that older result.
        callBackError?.let { e -> if (callBackData == null) throw e }
        return callBackData!!
    }



}
