/*
 * Turns off gesture/fingerprint verification on the server, then refreshes the stored user info
 * and reports the outcome to ViewI. disableSecurityBiometricVerification chains two calls through
 * NetworkApiProcess. The status update is marked First, and the login-info fetch is marked Last
 * and receives the api returned by the first call. Each call pairs a CommonApiCall, which invokes
 * the member service, with a CommonApiCallback, which builds the request and handles the response.
 */
package tw.com.belveren.core.verify.presenter

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApi
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqUpdateFingerPrintPwdStatus
import tw.com.belveren.core.api.res.model.ResGetLoginInfo
import tw.com.belveren.core.api.res.model.ResUpdateFingerPrintPwdStatus
import tw.com.belveren.core.prefs.PrefsDataSource

/**
 * 關閉 (手勢/指紋) 驗證的 Presenter
 */
class DisableSecurityBiometricPresenter(
    private val view: ViewI,
    private val apiProcess: NetworkApiProcess,
    private val prefs: PrefsDataSource
) {
    /**
     * Only the login-info callback calls these methods. Ok is called after the user info has been
     * saved, and No is called from its error handler.
     */
    interface ViewI {
        fun onDisableSecurityBiometricVerificationNo()
        fun onDisableSecurityBiometricVerificationOk()
    }

    /**
     * 關閉 (手勢/指紋) 驗證，要先打關閉 (手勢/指紋) API 後，然後要再更新 User Info
     */
    fun disableSecurityBiometricVerification() {
        // Any exception thrown by init or by either callApi is caught and dropped. The catch block
        // does not notify the view.
        MainScope().launch {
            try {
                val api = apiProcess.init()
                // The second callApi runs only after this suspend call returns, and it takes the
                // returned value as its api. This keeps the login-info fetch after the status
                // update.
                val nextApi = apiProcess.callApi(
                    api,
                    newApiCall_UpdateFingerPrintPwdStatus(),
                    newApiCallback_UpdateFingerPrintPwdStatus(false, ApiCallBehavior.First)
                )
                apiProcess.callApi(
                    nextApi,
                    newApiCall_GetLoginInfo(),
                    newApiCallback_GetLoginInfo(ApiCallBehavior.Last)
                )
            } catch (e: Exception) {
            }
        }
    }

    private fun newApiCall_GetLoginInfo(): CommonApiCall = object : CommonApiCall() {
        override suspend fun exec() = apiServiceGetter.getMember(ctx).getLoginInfo(reqParams.data, reqHeaders)
    }

    private fun newApiCall_UpdateFingerPrintPwdStatus(): CommonApiCall = object : CommonApiCall() {
        override suspend fun exec() = apiServiceGetter.getMember(ctx).updateFingerPrintPwdStatus(reqParams.data, reqHeaders)
    }

    private fun newApiCallback_GetLoginInfo(
        apiCallBehavior: ApiCallBehavior
    ): CommonApiCallback<BaseRequest, ResGetLoginInfo> =
        object : CommonApiCallback<BaseRequest, ResGetLoginInfo>(apiCallBehavior) {
            override suspend fun prepareReqData() = BaseRequest()
            override fun getResDataClass() = ResGetLoginInfo::class.java

            // Reports failure to the view and returns true, whereas the status-update callback
            // returns false from onErrorConsume.
            override suspend fun onErrorConsume(e: Throwable): Boolean {
                view.onDisableSecurityBiometricVerificationNo()
                return true
            }

            override suspend fun onResponseDataSuccess(resJson: String) {
                // The raw response JSON replaces the stored user info before the view is told that
                // disabling succeeded.
                prefs.userInfo = resJson
                view.onDisableSecurityBiometricVerificationOk()
            }
        }

    private fun newApiCallback_UpdateFingerPrintPwdStatus(
        isEnable: Boolean,
        apiCallBehavior: ApiCallBehavior
    ): CommonApiCallback<ReqUpdateFingerPrintPwdStatus, ResUpdateFingerPrintPwdStatus> =
        object : CommonApiCallback<ReqUpdateFingerPrintPwdStatus, ResUpdateFingerPrintPwdStatus>(
            apiCallBehavior
        ) {
            override fun getResDataClass() = ResUpdateFingerPrintPwdStatus::class.java
            // Left empty, because success is reported only once the login info has been fetched.
            override suspend fun onResponseDataSuccess(resDecObj: ResUpdateFingerPrintPwdStatus) {
            }

            override suspend fun prepareReqData() = ReqUpdateFingerPrintPwdStatus().apply {
                // The only caller passes false, so the request always asks for fingerprint
                // password login to be turned off.
                reqFingerPrintPwdLoginStatus = isEnable
            }

            override suspend fun onErrorConsume(e: Throwable) = false
        }
}
