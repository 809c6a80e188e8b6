/*
 * Checks the user's stored biometric credential with the server and reports the result to a view.
 * verify() starts a coroutine that shows progress and passes a request builder and a response
 * callback to NetworkApiProcess. The callback reads the credential from the member repository and,
 * under the older encryption scheme, attaches a new client public key. On success it stores any
 * returned server key, gives the view an auth token, and then saves session and verification state
 * in the background. Errors close the screen, except for the too-many-failures code, which locks
 * verification and sends the user to PIN reset.
 */
package tw.com.belveren.core.verify.presenter

import android.content.Intent
import com.belveren.trackingsdk.tag
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import retrofit2.Response
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.req.model.ReqCheckFingerPrintPwd
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResCheckFingerPrintPwd
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.manager.model.ResVerifyIdentity
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.security.SecurityUtil
import tw.com.belveren.core.security.SystemKeyStore
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.verify.VerifySecurityBackAction
import tw.com.belveren.core.verify.VerifySecurityBiometricType
import tw.com.belveren.core.verify.VerifySecurityType
import tw.com.belveren.core.verify.VerifyUtil
import v1.Beagle

class VerifySecurityBiometricPresenter(
    private val view: ViewI,
    val verifyType: VerifySecurityBiometricType,
    val backAction: VerifySecurityBackAction,
    private val prefs: PrefsDataSource,
    private val apiProcess: NetworkApiProcess
) {
    interface ViewI {
        fun forgetSecurityNumPwdVerifyOk(verifyType: VerifySecurityType, backAction: VerifySecurityBackAction)
        fun onVerifySecurityBiometricOk(data: Intent? = null)
        fun toForgetSecurityNumPwd()
        fun dismissMe()
    }

    /**
     * Lazy, so the dependency container is only read when the request data is first prepared.
     */
    private val memberRepository: MemberRepository by lazy {
        BelveRenCoreInjects.dependencies.memberRepository
    }

    fun verify() {
        MainScope().launchProgress(apiProcess.uiComponent, true) {
            apiProcess.callApi(apiProcess.init(), newApiCall_CheckFingerPrintDwp(), newApiCallback_CheckFingerPrintDwp(
                    // Auth type sent to the server for each verification purpose
                    when (verifyType) {
                        // The when is exhaustive over the enum, so a new type needs a mapping
                        // here. For example, Common and CommonLaunch both send authType 0.
                        VerifySecurityBiometricType.Common,
                        VerifySecurityBiometricType.CommonLaunch -> 0
                        VerifySecurityBiometricType.ChangeSessionId -> 2
                        VerifySecurityBiometricType.VerifyIdentity -> 9
                    }
                ))
        }
    }

    private fun newApiCall_CheckFingerPrintDwp() = object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> = apiServiceGetter.getMember(ctx).checkFingerPrintPwd(reqParams.data, reqHeaders)
    }

    private fun newApiCallback_CheckFingerPrintDwp(authType: Int) = object : CommonApiCallback<ReqCheckFingerPrintPwd, ResCheckFingerPrintPwd>() {
        override suspend fun prepareReqData(): ReqCheckFingerPrintPwd {
            // A missing credential does not stop the call; the request is still sent.
            val fingerPrintDwp = memberRepository.userStateFlow.value.fingerPrintDwp ?: ""
            if (SecurityUtil.isOldEncryptionAlgorithm()) {
                val keyStore = SystemKeyStore.getInstance()
                // The key pair must be generated under this alias before getPublicKeyString reads
                // the same alias below.
                keyStore.generateKeyPair("BelveRenRSAApiKey")
                return ReqCheckFingerPrintPwd(
                    fingerPrintPwd = fingerPrintDwp,
                    authType = authType,
                    mode = 2,
                    clientPublicKey = keyStore.getPublicKeyString(
                        "BelveRenRSAApiKey"))
            }
            // The newer scheme sends only the credential and auth type, so the other request
            // fields keep their defaults.
            return ReqCheckFingerPrintPwd(fingerPrintPwd = fingerPrintDwp, authType = authType)
        }

        override suspend fun onResponseDataSuccess(resDecObj: ResCheckFingerPrintPwd) {
            // Hidden first so the progress dialog does not stay over the result screen.
            apiProcess.uiComponent.hideProgressDialog()

            val serverPublicKey = resDecObj.serverPublicKey
            // The server key is stored only when both serverPublicKey and keyID are present.
            // Storing it also sets the re-exchange flag and deletes the BelveRenApiKey alias.
            if (serverPublicKey != null) {
                val keyID = resDecObj.keyID
                if (keyID != null) {
                    PrefsDataSource.setExchangeServerPublicKey(keyID, serverPublicKey)
                    PrefsDataSource.isReKeyExchange = true
                    SystemKeyStore.getInstance().deleteKey("BelveRenApiKey")
                }
            }
            // A null token becomes an empty token inside the success result. The view is notified
            // before any state below is saved.
            view.onVerifySecurityBiometricOk(Intent().putExtra(ResVerifyIdentity.tag(), ResVerifyIdentity.success(resDecObj.authResultToken ?: "") as Serializable))
            // Runs in a new IO scope that is not tied to the view, so it continues after the
            // screen closes. Session ID and status are saved before the event is tagged.
            CoroutineScope(Dispatchers.IO).launch {
                prefs.setSecuritySessionID(resDecObj.sessionID)
                VerifyUtil.setVerifySecurityStatus(prefs, verifyType)
                tag(Beagle.EventTag.E4)
            }
        }

        override suspend fun onErrorConsume(e: Throwable): Boolean {
            apiProcess.uiComponent.hideProgressDialog()

            // Errors without a return code, such as transport failures, only dismiss the screen
            // and skip the E3 tag.
            if (e !is ResRtnCodeException) {
                apiErrorPresenter.handleError(e, { _, _ ->
                    view.dismissMe()
                })
                return true
            }
            // Too many failed attempts: lock verification and send the user to reset the PIN
            if (e.responseData.rtnCode == ResCheckFingerPrintPwd.RtnCodeFailTooManyTimes) {
                // The lock flag and the closed timestamp are saved before the error dialog
                // appears, so they persist even if the user never dismisses it.
                prefs.securityFailTooManyTimes = true
                VerifyUtil.closeVerifySecurityTimestamp(prefs)
                apiErrorPresenter.handleError(e, { _, _ ->
                    view.toForgetSecurityNumPwd()
                })
            } else {
                apiErrorPresenter.handleError(e, { _, _ ->
                    view.dismissMe()
                })
            }
            tag(Beagle.EventTag.E3)
            return true
        }

        // Supplies the response class, which matches the callback's second type argument.
        override fun getResDataClass() = ResCheckFingerPrintPwd::class.java
    }
}
