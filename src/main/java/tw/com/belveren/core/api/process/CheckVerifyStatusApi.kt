/*
 * Checks the account's verification status and, when that check fails, refreshes the app token and
 * checks again. exec sends the check with the token held in PrefsDataSource. A
 * CheckVerifyStatusCallback passes every success and error on to the outer
 * checkAccountStatusApiCallback. On a first-check error, an update-account-status call goes out
 * with the same token. If that call succeeds, it stores the returned token and starts a second
 * check marked as a retry, so that check's errors trigger no further refresh.
 */
package tw.com.belveren.core.api.process

import retrofit2.Response

import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApi
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqCheckVerifyStatus
import tw.com.belveren.core.api.req.model.ReqUpdateAccountStatus
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResCheckVerifyStatus
import tw.com.belveren.core.api.res.model.ResUpdateAccountStatus
import tw.com.belveren.core.prefs.PrefsDataSource

/**
 * Only the result, error, presenter and apiCallBehavior members of checkAccountStatusApiCallback
 * are used here; the request is always built by the inner callback.
 */
class CheckVerifyStatusApi(
    private val apiProcess: NetworkApiProcess,
    internal val checkAccountStatusApiCallback: CommonApiCallback<BaseRequest, ResCheckVerifyStatus>
) {

    /**
     * Each refresh runs on a fresh NetworkApi from init(), not on the one exec was given, and
     * sends the token the failed check used.
     */
    private suspend fun getNewJWTToken(appToken : String) {
        val api = apiProcess.init()
        apiProcess.callApi(api, newApiCall_UpdateAccountStatus(), newApiCallback_UpdateAccountStatus(appToken))
    }

    /**
     * Returns whatever callApi returns for the given api, which defaults to a new init() result.
     */
    suspend fun exec(api: NetworkApi = apiProcess.init()): NetworkApi {
        return apiProcess.callApi(api, newApiCall_CheckVerifyStatus(), newApiCallback_CheckVerifyStatus(PrefsDataSource.userInfoToken))
    }

    private fun newApiCall_CheckVerifyStatus() = CheckVerifyStatusCall()
    private fun newApiCall_UpdateAccountStatus() = UpdateAccountStatusCall()
    /**
     * The default behaviour is read from the outer callback each time a callback is made, so the
     * retry check runs with the same behaviour as the first.
     */
    private fun newApiCallback_CheckVerifyStatus(appToken : String, apiCallBehavior: ApiCallBehavior=checkAccountStatusApiCallback.apiCallBehavior) = CheckVerifyStatusCallback(apiCallBehavior, appToken)
    private fun newApiCallback_UpdateAccountStatus(appToken : String) = UpdateAccountStatusCallback(appToken)

    /**
     * The two call classes differ only in the member-service endpoint they hit; both send
     * reqParams.data with reqHeaders.
     */
    private class CheckVerifyStatusCall : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> {
            return apiServiceGetter.getMember(ctx).checkVerifyStatus(reqParams.data, reqHeaders)
        }
    }

    private class UpdateAccountStatusCall : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> {
            return apiServiceGetter.getMember(ctx).updateAccountStatus(reqParams.data, reqHeaders)
        }
    }

    /**
     * 查詢帳號認證狀態 API 回調
     */
    private inner class CheckVerifyStatusCallback(behaviour: ApiCallBehavior,private val appToken: String) :
        CommonApiCallback<ReqCheckVerifyStatus, ResCheckVerifyStatus>(behaviour) {

        /**
         * Set through apply before the callback is handed to callApi, so the flag is already true
         * when any error of the retry check arrives.
         */
        var isRetry = false

        /**
         * The token is captured when the callback is created, so the retry sends the prefs value
         * read at that moment.
         */
        override suspend fun prepareReqData(): ReqCheckVerifyStatus = ReqCheckVerifyStatus(appToken)
        override fun getResDataClass(): Class<ResCheckVerifyStatus> = ResCheckVerifyStatus::class.java

        /**
         * Both success overloads pass results through unchanged, so the outer callback cannot tell
         * a first-check result from a retry result.
         */
        override suspend fun onResponseDataSuccess(resDecObj: ResCheckVerifyStatus) {
            checkAccountStatusApiCallback.onResponseDataSuccess(resDecObj)
        }

        override suspend fun onResponseDataSuccess(resJson: String) {
            checkAccountStatusApiCallback.onResponseDataSuccess(resJson)
        }

        // Let the outer callback handle the error, then request a new app token
        override suspend fun onErrorConsume(e: Throwable): Boolean {
            // callApi set the presenter on this callback only; the outer one shows the error with it
            checkAccountStatusApiCallback.apiErrorPresenter = apiErrorPresenter
            val isConsumed = checkAccountStatusApiCallback.onErrorConsume(e)
            // The refresh runs once, on the first check only, whether or not the outer callback
            // consumed the error, and that result is returned only after the refresh finishes.
            if (!isRetry) getNewJWTToken(appToken)
            return isConsumed
        }
    }

    /**
     * No behaviour argument is passed, so the base class default applies here, not the outer
     * callback's. Errors are not overridden: a failed refresh reaches neither
     * checkAccountStatusApiCallback nor a retry.
     */
    private inner class UpdateAccountStatusCallback(private val appToken: String) :
        CommonApiCallback<ReqUpdateAccountStatus, ResUpdateAccountStatus>() {

        override suspend fun prepareReqData(): ReqUpdateAccountStatus = ReqUpdateAccountStatus(appToken)
        override fun getResDataClass(): Class<ResUpdateAccountStatus> = ResUpdateAccountStatus::class.java


        override suspend fun onResponseDataSuccess(resDecObj: ResUpdateAccountStatus) {
            // The new token must be saved before the check runs again, because it is read back
            // from prefs.
            PrefsDataSource.setSdkUserInfoAppToken(resDecObj.appToken)
            // The retry also runs on a new NetworkApi from init().
            apiProcess.callApi(apiProcess.init(), newApiCall_CheckVerifyStatus(), newApiCallback_CheckVerifyStatus(PrefsDataSource.userInfoToken).apply { isRetry = true })
        }

    }
}
