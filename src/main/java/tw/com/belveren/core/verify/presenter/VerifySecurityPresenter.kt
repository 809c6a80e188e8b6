/*
 * Decides which security verification screens to open and, for a launch-time check, first asks the
 * server whether this SDK version is valid and refreshes the remote XML app configuration.
 * checkSDKVersionAndVerify launches work in the injected scope. When that work runs for
 * CommonLaunch, the check-app-sdk call runs first and can be followed by the get-app-xml-setting
 * call. verify then tells the view to open the PIN or pattern screen, and also the biometric
 * screen when it applies. Preferences and user info are read from prefs on each call rather than
 * held in fields. An invalid SDK version is raised as SdkVersionNotValidException, and the
 * launched coroutine shows an alert when it catches one.
 */
package tw.com.belveren.core.verify.presenter

import android.content.Context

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
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.exception.SdkVersionNotValidException
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqGetAppXmlSetting
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResCheckAppSdk
import tw.com.belveren.core.api.res.model.ResGetAppXmlSetting
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigUpdater
import tw.com.belveren.core.prefs.MemberPreferencesHelper
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.prefs.memberprefs.SecurityVerificationType
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.user.UserInfoUtil
import tw.com.belveren.core.util.biometrics.BiometricUtil
import tw.com.belveren.core.util.biometrics.DeviceBiometricStatus
import tw.com.belveren.core.verify.CheckNeedSecurityVerification
import tw.com.belveren.core.verify.VerifySecurityBackAction
import tw.com.belveren.core.verify.VerifySecurityBiometricType
import tw.com.belveren.core.verify.VerifySecurityNumPwdType
import tw.com.belveren.core.verify.VerifySecurityPatternType
import tw.com.belveren.core.verify.VerifySecurityType
import tw.com.belveren.core.verify.VerifyUtil

import v1.Beagle

/**
 * The view receives navigation calls, and backAction is passed unchanged to every screen it opens.
 */
class VerifySecurityPresenter(
    private val view: VerifySecurityPresenter.ViewI,
    val verifyType: VerifySecurityType,
    val backAction: VerifySecurityBackAction,
    private val prefs: PrefsDataSource,
    private val networkApiProcess: NetworkApiProcess,
    private val appConfigUpdater: AppConfigUpdater,
    private val scope: CoroutineScope,
) {

    companion object {
        /**
         * An explicit backAction always wins; otherwise the type decides, e.g. (Mature, null)
         * gives CannotBack and (Common, LeaveSdk) gives LeaveSdk. The when has no else, so every
         * new VerifySecurityType value needs a branch here.
         */
        fun evaluateBackAction(
            verifyType: VerifySecurityType,
            backAction: VerifySecurityBackAction?,
        ): VerifySecurityBackAction = backAction ?: when (verifyType) {
            VerifySecurityType.CommonLaunch,
            VerifySecurityType.ChangeSessionId,
            VerifySecurityType.VerifyIdentity,
            -> VerifySecurityBackAction.LeaveSdk

            VerifySecurityType.Common,
            VerifySecurityType.SetSecurity,
            -> VerifySecurityBackAction.Back

            VerifySecurityType.ChangeDevice,
            VerifySecurityType.Mature,
            VerifySecurityType.Strengthen,
            -> VerifySecurityBackAction.CannotBack
        }
    }

    fun canGoToVerify(): Boolean {
        // Returns false only for CommonLaunch while the registration flag is not 1, e.g. a flag of
        // 0 blocks verification; every other type returns true.
        return !(verifyType == VerifySecurityType.CommonLaunch && MemberPreferencesHelper.getFromLocal(prefs).IsRegisterCompleteByNextStep100 != 1)
    }

    /**
     * The verifyType parameter shadows the property, so the launch check below uses the argument
     * while verify() uses the property.
     */
    fun checkSDKVersionAndVerify(
        context: Context,
        verifyType: VerifySecurityType,
    ) {
        scope.launch {
            try {

                if (verifyType == VerifySecurityType.CommonLaunch && CheckNeedSecurityVerification(prefs).isNeedCheckAppSdk()) {
                    // The value returned by the first callApi is handed to the second call in
                    // place of a fresh init().
                    networkApiProcess.callApi(
                        networkApiProcess.init(),
                        newApiCall_CheckAppSdk(),
                        newApiCallback_CheckAppSdk(context),
                    ).let {
                        // This is evaluated only after the SDK check, whose success callback
                        // records the server's last XML timestamp.
                        if (appConfigUpdater.isNeedToUpdate()) {

                            networkApiProcess.callApi(
                                it, newApiCall_GetAppXmlSetting(),
                                newApiCallback_GetAppXmlSetting("1", ApiCallBehavior.Last)
                            )
                        }
                    }
                }
                // This runs whether or not the SDK branch ran; it is reached only if no exception
                // left the block above.
                if (canGoToVerify()) {
                    verify(context)
                }
            } catch (e: Exception) {
                // Any other exception is caught and dropped without showing anything.
                if (e is SdkVersionNotValidException) {
                    AlertUtil.showSdkVerInvalidAlert(context, e)
                }
            }
        }
    }

    suspend fun verify(ctx: Context) {
        val memberPreferences = MemberPreferencesHelper.getFromLocal(prefs)
        val userInfo = UserInfoUtil.getUserInfo(prefs)

        // determine num or pattern: pattern only for verification type 2 with the graphic lock on
        if (verifyType.pattern != null &&
            memberPreferences.securityVerificationType == SecurityVerificationType.PATTERN &&
            userInfo?.graphicLockStatus == true
        ) {
            view.toVerifySecurityPattern(verifyType.pattern, backAction)
        } else {
            // When the pattern screen is not chosen, verifyType.numPwd must be non-null or this
            // throws.
            view.toVerifySecurityNumPwd(verifyType.numPwd!!, backAction)
        }

        // check biometric
        val isToVerifySecurityBiometric = withContext(Dispatchers.IO) {
            // The device check runs on the IO dispatcher. The biometric screen is opened after the
            // PIN or pattern screen, so the view may get two calls.
            verifyType.biometric != null &&
                    BiometricUtil.checkDeviceBiometric(ctx) == DeviceBiometricStatus.Yes &&
                    userInfo?.fingerPrintPwd.isNullOrEmpty().not()
        }
        if (isToVerifySecurityBiometric) {
            view.toVerifySecurityBiometric(verifyType.biometric!!, backAction)
        }
    }

    /**
     * Implemented by the screen that hosts verification; each method opens one screen.
     */
    interface ViewI {
        fun toForgetSecurityPassword()
        fun toVerifySecurityNumPwd(verifyType: VerifySecurityNumPwdType, backAction: VerifySecurityBackAction)
        fun toVerifySecurityPattern(verifyType: VerifySecurityPatternType, backAction: VerifySecurityBackAction)
        fun toVerifySecurityBiometric(verifyType: VerifySecurityBiometricType, backAction: VerifySecurityBackAction)
    }

    /**
     * Uses the same device and stored-fingerprint test as verify(), without the
     * verifyType.biometric check, and runs on the calling thread with the application context.
     */
    fun isEnableSecurityBiometric(): Boolean {
        return BiometricUtil.checkDeviceBiometric(context = App.instance)
            .let { it == DeviceBiometricStatus.Yes } &&
                UserInfoUtil.getUserInfo(prefs)?.fingerPrintPwd.isNullOrEmpty().not()
    }

    /**
     * Only records a tracking tag.
     */
    fun toResetMatureSecurityPattern() {
        tag(Beagle.ActionTag.A100)
    }

    fun resetSecurityNumPwdOk() {
        // Records the status for the property verifyType, not for any type passed to
        // checkSDKVersionAndVerify.
        VerifyUtil.setVerifySecurityStatus(prefs, verifyType)
    }

    /**
     * Each call object builds a new service from ApiConfig for its request.
     */
    private fun newApiCall_CheckAppSdk(): CommonApiCall = object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> = ApiConfig.newApiService().checkAppSdk(body.to())
    }

    private fun newApiCall_GetAppXmlSetting(): CommonApiCall = object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> = ApiConfig.newApiService().getAppXmlSetting(body.to())
    }

    private fun newApiCallback_CheckAppSdk(context: Context): CommonApiCallback<BaseRequest, ResCheckAppSdk> =
        object : CommonApiCallback<BaseRequest, ResCheckAppSdk>(ApiCallBehavior.Last) {

            override fun getResDataClass() = ResCheckAppSdk::class.java

            override suspend fun prepareReqData() = BaseRequest()

            // Only a resultType equal to RESULT_TYPE_VALID_SDK_VER stores the timestamp, with a
            // null lastXMLTime stored as 0. A null or any other resultType throws, carrying the
            // server's resultType and updateUrl.
            override suspend fun onResponseDataSuccess(resDecObj: ResCheckAppSdk) {
                resDecObj.resultType?.takeIf { it == ResCheckAppSdk.RESULT_TYPE_VALID_SDK_VER }?.let {
                    AppConfigUpdater.setServerLastUpdateTimestamp(resDecObj.lastXMLTime ?: 0L)
                } ?: throw SdkVersionNotValidException(
                    resultType = resDecObj.resultType,
                    updateUrl = resDecObj.updateUrl
                )
            }

            // Only the app-name-invalid and OS-invalid return codes are consumed: they show the
            // server's rtnMsg and return true. Every other error returns false.
            override suspend fun onErrorConsume(e: Throwable): Boolean {
                if (e is ResRtnCodeException) {
                    val resDecObj = e.responseData
                    when (resDecObj.rtnCode) {
                        ResCheckAppSdk.RtnCodeAppNameInvalid -> {
                        }
                        ResCheckAppSdk.RtnCodeOSInvalid -> {
                        }
                        else -> return false
                    }
                    AlertUtil.showSdkVerInvalidAlert(context, resDecObj.rtnMsg)
                    return true
                }
                return false
            }
        }

    private fun newApiCallback_GetAppXmlSetting(
        xmlVersion: String,
        apiCallBehavior: ApiCallBehavior,
    ): CommonApiCallback<ReqGetAppXmlSetting, ResGetAppXmlSetting> =
        object : CommonApiCallback<ReqGetAppXmlSetting, ResGetAppXmlSetting>(apiCallBehavior) {
            override fun getResDataClass() = ResGetAppXmlSetting::class.java

            override suspend fun prepareReqData(): ReqGetAppXmlSetting = ReqGetAppXmlSetting(xmlVersion)

            override suspend fun onResponseDataSuccess(resDecObj: ResGetAppXmlSetting) {
                // Passes the downloaded xml together with the fixed value 1 and prefs.
                appConfigUpdater.update(resDecObj.xml, 1, prefs)
            }

            override suspend fun onErrorConsume(e: Throwable): Boolean {
                // Errors are consumed in release builds and left unconsumed in debug builds.
                return !BuildConfig.DEBUG
            }

            // No extra error handling is done here.
            override suspend fun onError(e: Throwable) {}
        }
}
