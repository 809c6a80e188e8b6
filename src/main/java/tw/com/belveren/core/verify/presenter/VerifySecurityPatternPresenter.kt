/*
 * Verifies a user's security pattern: input length is checked locally, then confirming runs a
 * pattern-check API call and, when needed, a member-preferences update before the view is told of
 * success. The preferences update starts only after the pattern check returns without throwing,
 * because both run in order inside one progress scope. Requests to switch to the numeric password
 * or biometric screens are passed to the view with verifyType mapped through getVerifyType and the
 * unchanged backAction. State is shared through the model's observable fields (dwpHint,
 * showToSecurityBiometric), prefs and the member repository's current user state.
 */
package tw.com.belveren.core.verify.presenter

import android.content.Context

import com.belveren.trackingsdk.tag

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.req.model.ReqCheckGraphicLock
import tw.com.belveren.core.api.req.model.ReqUpdateMemberPreferences
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResCheckGraphicLock
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.prefs.MemberPreferencesHelper
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.security.SecurityUtil
import tw.com.belveren.core.security.SystemKeyStore
import tw.com.belveren.core.util.biometrics.BiometricUtil
import tw.com.belveren.core.util.biometrics.DeviceBiometricStatus
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.verify.VerifySecurityBackAction
import tw.com.belveren.core.verify.VerifySecurityPatternType
import tw.com.belveren.core.verify.VerifySecurityType
import tw.com.belveren.core.verify.VerifyUtil
import tw.com.belveren.core.verify.model.VerifySecurityPatternModel

import v1.Beagle

/**
 * lifecycleScope hosts the confirm flow, and ctx is used to reach the member API service when the
 * pattern check runs.
 */
class VerifySecurityPatternPresenter constructor(
    private val model: VerifySecurityPatternModel,
    private val view: ViewI,
    val verifyType: VerifySecurityPatternType,
    val backAction: VerifySecurityBackAction,
    private val prefs: PrefsDataSource,
    private val apiProcess: NetworkApiProcess,
    private val ctx: Context,
    private val lifecycleScope: CoroutineScope,
) {
    /**
     * Callbacks driven by the presenter; onVerifySecurityPatternOk is reached only from onConfirm,
     * after both API steps finish without an exception.
     */
    interface ViewI {
        fun toSecurityNumPwd(verifyType: VerifySecurityType, backAction: VerifySecurityBackAction)
        fun toSecurityBiometric(verifyType: VerifySecurityType, backAction: VerifySecurityBackAction)
        fun toForgetSecurityNumPwd()
        fun clearPassword()
        fun onVerifySecurityPatternOk()
        fun resetSoftInputMode()
    }

    /**
     * Resolved from the global injection container on first use, so that container must be ready
     * before any method that reads user state or logs out.
     */
    private val memberRepository by lazy { BelveRenCoreInjects.dependencies.memberRepository }
    fun getUserMID() = memberRepository.userStateFlow.value.mid.toString()

    /**
     * The model flag is set to true only when the device reports biometrics as Yes and the user
     * has a non-empty fingerPrintDwp; any other combination sets it to false.
     */
    fun showToSecurityBiometricIfEnable(ctx: Context) {
        val isOK = BiometricUtil.checkDeviceBiometric(ctx) == DeviceBiometricStatus.Yes
                && memberRepository.userStateFlow.value.fingerPrintDwp.isNotEmpty()
        model.showToSecurityBiometric.set(isOK)
    }

    /**
     * The soft input mode is reset before leaving, so the numeric password screen does not inherit
     * this screen's keyboard handling.
     */
    fun toSecurityNumPwd() {
        view.resetSoftInputMode()
        view.toSecurityNumPwd(verifyType.getVerifyType(), backAction)
        tag(Beagle.ActionTag.A96)
    }

    fun toSecurityBiometric() {
        view.toSecurityBiometric(verifyType.getVerifyType(), backAction)
        tag(Beagle.ActionTag.A97)
    }

    /**
     * Records the verification status for this verifyType in prefs locally, with no server call.
     */
    fun resetSecurityNumPwdOk() {
        VerifyUtil.setVerifySecurityStatus(prefs, verifyType)
    }

    // 檢查 input
    fun checkPwd(pwd: String): Boolean {
        // Only an over-long input is rejected: a length equal to MaxPatternCount, or an empty
        // string, passes.
        var isOk = true
        var hintStr = ""
        when {
            pwd.length > BaseSetSecurityPatternPresenter.MaxPatternCount -> {
                isOk = false
                hintStr = BelveRenCoreInjects.getString(R.string.pp_sdk_dwp_pattern_error)
            }
        }
        // show error message
        if (!isOk) {
            // On rejection the hint shows the error and the entered pattern is cleared; on success
            // the hint is emptied so an earlier error does not stay on screen.
            model.dwpHint.set(hintStr)
            view.clearPassword()
        } else {
            model.dwpHint.set("")
        }
        return isOk
    }

    /**
     * isOk becomes true only if both calls return; any exception hides the progress dialog and
     * skips the success callback.
     */
    fun onConfirm(pwd: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            var isOk = false
            launchProgress(apiProcess.uiComponent) {
                try {
                    callApi_CheckGraphicLock(pwd)
                    callApi_UpdateMemberPreferences()
                    isOk = true
                } catch (e: Exception) {
                    apiProcess.uiComponent.hideProgressDialog()
                }
            }.join()
            if (isOk) {
                view.onVerifySecurityPatternOk()
            }
        }
    }

    private suspend fun callApi_CheckGraphicLock(pwd: String) {
        val call = apiProcess.init()
        val apiReq = newApiCall_CheckGraphicLock()
        // The when covers every enum value, and both Common and CommonLaunch send 0.
        val authType = when (verifyType) {
            VerifySecurityPatternType.ChangeDevice -> 1
            VerifySecurityPatternType.Strengthen -> 4
            VerifySecurityPatternType.ChangeSessionId -> 2
            VerifySecurityPatternType.Common -> 0
            VerifySecurityPatternType.CommonLaunch -> 0
        }
        apiProcess.callApi(call, apiReq,
            newApiCallback_CheckGraphicLock(pwd, authType))
    }
    private fun newApiCall_CheckGraphicLock() = object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> =
            apiServiceGetter.getMember(ctx).checkGraphicLock(reqParams.data, reqHeaders)
    }

    private fun newApiCallback_CheckGraphicLock(pwd: String, authType: Int) =
        object : CommonApiCallback<ReqCheckGraphicLock, ResCheckGraphicLock>(
            apiCallBehavior = ApiCallBehavior.OnlyOne
        ) {
            override fun getResDataClass() = ResCheckGraphicLock::class.java
            override suspend fun prepareReqData(): ReqCheckGraphicLock {
                // With the old encryption algorithm, a key pair is generated under the alias and
                // its public key is sent with mode 2. Otherwise only the pattern and authType are
                // sent.
                return if (SecurityUtil.isOldEncryptionAlgorithm()) {
                    SystemKeyStore.getInstance().run {
                        this.generateKeyPair("BelveRenRSAApiKey")
                        ReqCheckGraphicLock(
                            pwd, authType,
                            mode = 2,
                            clientPublicKey = this.getPublicKeyString("BelveRenRSAApiKey")
                        )
                    }
                } else {
                    ReqCheckGraphicLock(
                        pwd, authType
                    )
                }
            }
            // Runs on IO: the session ID and verification status are always stored. The server key
            // is saved, re-exchange is flagged and the local key pair is deleted only when both
            // serverPublicKey and keyID are non-null. If either is null, the key pair is kept.
            override suspend fun onResponseDataSuccess(resDecObj: ResCheckGraphicLock) {
                withContext(Dispatchers.IO) {
                    prefs.setSecuritySessionID(resDecObj.sessionID)
                    VerifyUtil.setVerifySecurityStatus(prefs, verifyType)
                    val publicKeyString = resDecObj.serverPublicKey
                    val keyTransferNO = resDecObj.keyID
                    if (publicKeyString != null && keyTransferNO != null) {
                        PrefsDataSource.setExchangeServerPublicKey(keyTransferNO, publicKeyString)
                        PrefsDataSource.isReKeyExchange = true
                        SystemKeyStore.getInstance().deleteKey("BelveRenRSAApiKey")
                    }
                    tag(Beagle.EventTag.E66)
                }
            }
            // The progress dialog is hidden first on every error. Errors that are not return-code
            // errors go to the default handling, and each return-code case ends by tagging and
            // returning false.
            override suspend fun onErrorConsume(e: Throwable): Boolean {
                apiProcess.uiComponent.hideProgressDialog()
                if (e !is ResRtnCodeException) {
                    return super.onErrorConsume(e)
                }
                val errRes = e.responseData
                when (errRes.rtnCode) {
                    // Too many failures sets the flag and closes the verification timestamp. After
                    // the error is shown, Strengthen clears the input and opens the
                    // forgotten-password flow, while every other type logs out of the SDK.
                    ResCheckGraphicLock.RtnCodeFailTooManyTimes -> {
                        prefs.securityFailTooManyTimes = true
                        VerifyUtil.closeVerifySecurityTimestamp(prefs)
                        apiErrorPresenter.handleError(e) { _, _ ->
                            when {
                                verifyType == VerifySecurityPatternType.Strengthen -> {
                                    view.clearPassword()
                                    view.toForgetSecurityNumPwd()
                                }
                                else -> {
                                    memberRepository.logoutSdk()
                                }
                            }
                        }
                    }
                    // An ordinary wrong pattern shows the server's message inline and clears the
                    // input, without the shared error handler.
                    ResCheckGraphicLock.RtnCodeFail -> {
                        model.dwpHint.set(errRes.rtnMsg)
                        view.clearPassword()
                    }
                    else -> {
                        apiErrorPresenter.handleError(e) { _, _ ->
                            view.clearPassword()
                        }
                    }
                }
                tag(Beagle.EventTag.E65)
                return false
            }
        }

    /**
     * The update is skipped when the stored verification type is already 2; any other value sends
     * an update that sets it to 2.
     */
    private suspend fun callApi_UpdateMemberPreferences() {
        when (MemberPreferencesHelper.getFromLocal(prefs).SecurityVerificationType) {
            2 -> {
                // do nothing
            }     // 不需設定
            else -> {
                val call = apiProcess.init()
                val apiReq = MemberPreferencesHelper.newApiCall_UpdateMemberPreferences()
                apiProcess.callApi(call, apiReq, newApiCallback_UpdateMemberPreferences())
            }
        }
    }

    private fun newApiCallback_UpdateMemberPreferences() =
        object : CommonApiCallback<ReqUpdateMemberPreferences, BaseResponse>(
            apiCallBehavior = ApiCallBehavior.OnlyOne
        ) {
            override fun getResDataClass() = BaseResponse::class.java
            // Assigned in prepareReqData and read in onResponseDataSuccess, so it relies on the
            // request being prepared before a success response is handled.
            private lateinit var req: ReqUpdateMemberPreferences
            override suspend fun prepareReqData(): ReqUpdateMemberPreferences {
                // The type is set to 2 on the preferences read from prefs. The sent request is
                // written back through updateSharedPrefs only after the server reports success.
                val preferences = MemberPreferencesHelper.getFromLocal(prefs).apply {
                    // 更新本次驗證類型
                    SecurityVerificationType = 2
                }
                req = MemberPreferencesHelper.toReqUpdateMemberPreferences(preferences)
                return req
            }
            override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {
                MemberPreferencesHelper.updateSharedPrefs(prefs, req)
            }
        }
}
