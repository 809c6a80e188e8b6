/*
 * Drives a six-digit numeric security password screen. Once six digits are entered, it checks the
 * password with the server while a progress component is active. If the check succeeds, it may
 * also record the numeric password as the member's verification method, then passes the view an
 * Intent that carries a success result and the auth token. The check callback writes the token,
 * session ID and possibly a new server key, so the success step must run after it. Failures are
 * split by return code or transaction code into a retry hint, a lockout, a duplicate-login result
 * or default handling.
 */
package tw.com.belveren.core.verify.presenter

import android.content.Context
import android.content.Intent
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.constant.ApiTransCode
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.exception.ResSignVerifyFalseException
import tw.com.belveren.core.api.req.model.ReqCheckSecurityPwd
import tw.com.belveren.core.api.req.model.ReqUpdateMemberPreferences
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResCheckSecurityPwd
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.manager.model.ErrorCodeVerifyIdentity
import tw.com.belveren.core.manager.model.ResVerifyIdentity
import tw.com.belveren.core.prefs.MemberPreferencesHelper
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.prefs.memberprefs.SecurityVerificationType
import tw.com.belveren.core.security.SecurityUtil
import tw.com.belveren.core.security.SystemKeyStore
import tw.com.belveren.core.util.biometrics.BiometricUtil
import tw.com.belveren.core.util.biometrics.DeviceBiometricStatus
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.verify.VerifySecurityBackAction
import tw.com.belveren.core.verify.VerifySecurityNumPwdType
import tw.com.belveren.core.verify.VerifySecurityType
import tw.com.belveren.core.verify.VerifyUtil
import tw.com.belveren.core.verify.model.VerifySecurityNumPwdModel
import v1.Beagle

/**
 * Holds no screen state of its own beyond what it writes into model; the view receives results
 * through ViewI, and lifecycleScope runs the confirm coroutine.
 */
class VerifySecurityNumPwdPresenter(
    private val model: VerifySecurityNumPwdModel,
    private val view: ViewI,
    val verifyType: VerifySecurityNumPwdType,
    val backAction: VerifySecurityBackAction,
    private val prefs: PrefsDataSource,
    private val apiProcess: NetworkApiProcess,
    private val lifecycleScope: CoroutineScope
) {
    companion object {
        /**
         * Input of exactly this length triggers submission in onFieldNumPwdTextChanged.
         */
        const val MAX_PWD_LEN = 6
    }

    /**
     * Navigation and result callbacks implemented by the screen; the Intent arguments carry a
     * ResVerifyIdentity extra under ResVerifyIdentity.tag().
     */
    interface ViewI {
        fun onVerifySecurityNumPwdOk(data: Intent? = null)

        fun onVerifyError(data: Intent? = null)

        fun clearPassword()

        fun toSecurityPattern(verifyType: VerifySecurityType, backAction: VerifySecurityBackAction)

        fun toSecurityBiometric(verifyType: VerifySecurityType, backAction: VerifySecurityBackAction)

        fun toForgetSecurityNumPwd()
    }

    /**
     * Resolved on first use rather than at construction, so the injected dependencies only need to
     * exist by the time a user value is read.
     */
    private val memberRepository by lazy {
        BelveRenCoreInjects.dependencies.memberRepository
    }

    /**
     * Reads the current snapshot of userStateFlow, not a live subscription.
     */
    fun getUserMid(): String {
        return memberRepository.userStateFlow.value.mid.toString()
    }

    fun getUserAccount(): String {
        return memberRepository.userStateFlow.value.belveRenAccount
    }

    /**
     * Copies the member's graphicLockStatus into the model flag that controls the pattern option.
     */
    fun showToSecurityPatternIfEnable() {
        val graphicLockStatus = memberRepository.userStateFlow.value.graphicLockStatus
        model.showToSecurityPattern.set(graphicLockStatus)
    }

    fun showToSecurityBiometricIfEnable(ctx: Context) {
        val deviceBiometricStatus = BiometricUtil.checkDeviceBiometric(ctx)
        val fingerPrintDwp = memberRepository.userStateFlow.value.fingerPrintDwp

        // Both conditions must hold; for example, a device that reports Yes but has an empty
        // stored fingerPrintDwp leaves the biometric option hidden.
        val enable = deviceBiometricStatus == DeviceBiometricStatus.Yes && fingerPrintDwp.isNotEmpty()
        model.showToSecurityBiometric.set(enable)
    }

    fun toForgetSecurityNumPwd() {
        view.toForgetSecurityNumPwd()

        tag(Beagle.ActionTag.A67)
    }

    fun toSecurityPattern() {
        view.toSecurityPattern(verifyType.getVerifyType(), backAction)

        tag(Beagle.ActionTag.A99)
    }

    fun toSecurityBiometric() {
        view.toSecurityBiometric(verifyType.getVerifyType(), backAction)

        tag(Beagle.EventTag.E2)
        tag(Beagle.ActionTag.A70)
    }

    /**
     * For example, five digits do nothing, while the sixth clears the hint and submits; because
     * the test is equality, a longer string is also ignored.
     */
    fun onFieldNumPwdTextChanged(pwd: String, context: Context) {
        if (pwd.length == MAX_PWD_LEN) {
            model.numPwdHint.set("")
            onConfirm(pwd, context)

            tag(Beagle.ActionTag.A63)
        }
    }

    fun onConfirm(pwd: String, context: Context) {
        // Runs on Main so the view callbacks after join happen on the UI thread.
        lifecycleScope.launch(Dispatchers.Main) {
            // 工作中有進度視窗
            var isOk = false

            val job = launchProgress(apiProcess.uiComponent) {
                try {
                    callApi_CheckSecurityPwd(context, pwd)
                    callApi_UpdateMemberPreferences()
                    isOk = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Waiting for the job before reading isOk ensures the flag reflects finished work.
            job.join()

            if (isOk) {
                onVerifySecurityNumPwdOk()
            }
        }
    }

    fun onVerifySecurityNumPwdOk() {
        // Records the verify status for this verifyType before the result goes back, then wraps
        // model.authResultToken, which the check callback set, in a success result.
        VerifyUtil.setVerifySecurityStatus(prefs, verifyType)

        val returnIntent = Intent()
        returnIntent.putExtra(ResVerifyIdentity.tag(), ResVerifyIdentity.success(model.authResultToken))
        view.onVerifySecurityNumPwdOk(returnIntent)
    }

    private suspend fun callApi_CheckSecurityPwd(ctx: Context, pwd: String) {
        val apiService = apiProcess.init()

        val myApiCall = newApiCall_CheckSecurityDwp()

        // The when covers every enum value without else; Common, CommonLaunch and SetSecurity all
        // send 0, while VerifyIdentity sends 9.
        val authType = when (verifyType) {
            VerifySecurityNumPwdType.Common -> 0
            VerifySecurityNumPwdType.ChangeDevice -> 1
            VerifySecurityNumPwdType.ChangeSessionId -> 2
            VerifySecurityNumPwdType.Mature -> 3
            VerifySecurityNumPwdType.Strengthen -> 4
            VerifySecurityNumPwdType.CommonLaunch -> 0
            VerifySecurityNumPwdType.SetSecurity -> 0
            VerifySecurityNumPwdType.VerifyIdentity -> 9
        }

        val apiCallBehavior = when (verifyType) {
            VerifySecurityNumPwdType.SetSecurity -> ApiCallBehavior.OnlyOne
            VerifySecurityNumPwdType.Mature -> ApiCallBehavior.OnlyOne
            VerifySecurityNumPwdType.VerifyIdentity -> ApiCallBehavior.OnlyOne
            else -> ApiCallBehavior.OnlyOne
        }

        val myApiCallBack = newApiCallback_CheckSecurityDwp(ctx, pwd, authType, apiCallBehavior)

        apiProcess.callApi(apiService, myApiCall, myApiCallBack)
    }

    /**
     * exec posts reqParams.data with reqHeaders to the member service's checkSecurityPwd; those
     * fields come from the CommonApiCall base.
     */
    private fun newApiCall_CheckSecurityDwp() = object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> {
            return apiServiceGetter.getMember(ctx).checkSecurityPwd(reqParams.data, reqHeaders)
        }
    }

    private fun newApiCallback_CheckSecurityDwp(
        ctx: Context,
        pwd: String,
        authType: Int,
        apiCallBehavior: ApiCallBehavior
    ) =
        object : CommonApiCallback<ReqCheckSecurityPwd, ResCheckSecurityPwd>(apiCallBehavior) {

            // Under the old encryption algorithm, a key pair is generated under the alias and its
            // public key is sent with mode 2. Otherwise only the password and authType go out.
            override suspend fun prepareReqData(): ReqCheckSecurityPwd {
                return if (SecurityUtil.isOldEncryptionAlgorithm()) {
                    val keyStore = SystemKeyStore.getInstance()
                    keyStore.generateKeyPair("BelveRenRSAApiKey")
                    ReqCheckSecurityPwd(
                        pwd,
                        authType,
                        mode = 2,
                        clientPublicKey = keyStore.getPublicKeyString("BelveRenRSAApiKey")
                    )
                } else {
                    ReqCheckSecurityPwd(pwd, authType)
                }
            }

            // Clears the hint, then on IO stores the session ID and the token; a null token
            // becomes an empty string.
            override suspend fun onResponseDataSuccess(resDecObj: ResCheckSecurityPwd) {
                model.numPwdHint.set("")

                withContext(Dispatchers.IO) {
                    prefs.setSecuritySessionID(resDecObj.sessionID)
                    model.authResultToken = resDecObj.authResultToken ?: ""

                    // 伺服器提供新公鑰時, 重新交換金鑰
                    resDecObj.serverPublicKey?.let { serverPublicKey ->
                        resDecObj.keyID?.let { keyID ->
                            PrefsDataSource.setExchangeServerPublicKey(keyID, serverPublicKey)
                            // Reached only when both serverPublicKey and keyID are non-null: the
                            // new server key is stored, a re-exchange is flagged and the alias key
                            // pair from prepareReqData is deleted.
                            PrefsDataSource.isReKeyExchange = true
                            SystemKeyStore.getInstance().deleteKey("BelveRenRSAApiKey")
                        }
                    }
                }
            }

            override fun getResDataClass(): Class<ResCheckSecurityPwd> {
                return ResCheckSecurityPwd::class.java
            }

            // Hides the progress dialog first, because the error path can show its own UI; every
            // branch returns false.
            override suspend fun onErrorConsume(e: Throwable): Boolean {
                apiProcess.uiComponent.hideProgressDialog()

                model.numPwdHint.set("")

                if (e is ResRtnCodeException) {
                    val resp = e.responseData
                    when (resp.rtnCode) {
                        // Wrong password: the server message is shown as the hint and the entry is
                        // cleared for another try, with no error dialog.
                        ResCheckSecurityPwd.RtnCodeFail -> {
                            model.numPwdHint.set(resp.rtnMsg)
                            view.clearPassword()
                        }

                        // Lockout: the flag is set and the verify timestamp closed before the
                        // error is shown. After that, Strengthen sends the user to the
                        // forgotten-password screen, and every other type logs out.
                        ResCheckSecurityPwd.RtnCodeFailTooManyTimes -> {
                            prefs.securityFailTooManyTimes = true
                            VerifyUtil.closeVerifySecurityTimestamp(prefs)

                            apiErrorPresenter.handleError(e, { _, _ ->
                                if (verifyType == VerifySecurityNumPwdType.Strengthen) {
                                    view.clearPassword()
                                    view.toForgetSecurityNumPwd()
                                } else {
                                    memberRepository.logoutSdk()
                                }
                            })
                        }

                        else -> {
                            // Any other return code gets default error handling, then the entry is
                            // cleared.
                            apiErrorPresenter.handleError(e, { _, _ ->
                                view.clearPassword()
                            })
                        }
                    }

                    return false
                }

                // Only for VerifyIdentity: a signature-verify failure whose body transCode equals
                // DuplicatedLogin is reported as a DUPLICATE_LOG_IN failure instead of reaching
                // default handling.
                if( verifyType == VerifySecurityNumPwdType.VerifyIdentity ) {
                    val resSignVerifyFalseException = e as? ResSignVerifyFalseException
                    val resBody = resSignVerifyFalseException?.responseBody
                    if (resBody != null) {
                        if (resBody.transCode == ApiTransCode.DuplicatedLogin.code) {
                            onDuplicateLogin()
                            return false
                        }
                    }
                }


                // All remaining errors fall through to the base class handling.
                super.onErrorConsume(e)
                return false
            }
        }

    /**
     * Returns a failure result through onVerifyError rather than the success callback.
     */
    private fun onDuplicateLogin() {
        val returnIntent = Intent()
        returnIntent.putExtra(ResVerifyIdentity.tag(), ResVerifyIdentity.fail(ErrorCodeVerifyIdentity.DUPLICATE_LOG_IN))
        view.onVerifyError(returnIntent)
    }

    private suspend fun callApi_UpdateMemberPreferences() {
        // Skipped when local preferences already say NUM_PWD, so repeated verifications don't
        // resend the update.
        val shared = MemberPreferencesHelper.getFromLocal(prefs)
        if (shared.SecurityVerificationType == SecurityVerificationType.NUM_PWD) return

        // SetSecurity, Mature and VerifyIdentity never change the stored verification method here.
        val canMakeApi = when (verifyType) {
            VerifySecurityNumPwdType.SetSecurity -> false
            VerifySecurityNumPwdType.Mature -> false
            VerifySecurityNumPwdType.VerifyIdentity -> false
            else -> true
        }

        if (canMakeApi) {
            apiProcess.callApi(
                apiProcess.init(),
                MemberPreferencesHelper.newApiCall_UpdateMemberPreferences(),
                newApiCallback_UpdateMemberPreferences()
            )
        }
    }

    private fun newApiCallback_UpdateMemberPreferences() =
        object : CommonApiCallback<ReqUpdateMemberPreferences, BaseResponse>(ApiCallBehavior.OnlyOne) {
            // Kept from prepareReqData so the success handler writes exactly the sent values to
            // local preferences; it must be set before onResponseDataSuccess reads it.
            private lateinit var req: ReqUpdateMemberPreferences

            // Starts from the local preferences and changes only SecurityVerificationType to
            // NUM_PWD, so the other preferences are sent unchanged.
            override suspend fun prepareReqData(): ReqUpdateMemberPreferences {
                MemberPreferencesHelper.getFromLocal(prefs).let {
                    it.SecurityVerificationType = SecurityVerificationType.NUM_PWD
                    req = MemberPreferencesHelper.toReqUpdateMemberPreferences(it)
                    return req
                }
            }

            override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {
                MemberPreferencesHelper.updateSharedPrefs(prefs, req)
            }

            override fun getResDataClass(): Class<BaseResponse> {
                return BaseResponse::class.java
            }
        }
}
