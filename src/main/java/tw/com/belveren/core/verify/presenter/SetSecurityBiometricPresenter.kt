/*
 * Turns biometric verification on or off for the signed-in user and reports the result to a view.
 * The enable method launches a progress-wrapped coroutine on the main scope. It first sends the
 * status update through NetworkApiProcess, using UpdateFingerPrintPwdStatusApiCall and its
 * callback, then refreshes user info from the member repository, and only after that notifies
 * ViewI. The other public methods only record tracking tags for the enable prompt and for its
 * cancellation.
 */
package tw.com.belveren.core.verify.presenter

import com.belveren.trackingsdk.tag
import kotlinx.coroutines.MainScope
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqUpdateFingerPrintPwdStatus
import tw.com.belveren.core.api.res.model.ResUpdateFingerPrintPwdStatus
import tw.com.belveren.core.extension.isJobCancel
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.util.launchProgress
import v1.Beagle

class SetSecurityBiometricPresenter(
    private val view: ViewI,
    private val apiProcess: NetworkApiProcess,
    private val prefs: PrefsDataSource
) {

    /**
     * Receives the requested enable state once both the status update and the user info refresh
     * have succeeded.
     */
    interface ViewI {
        fun onEnableSecurityBiometricVerificationOk(isEnable: Boolean)
    }

    private val memberRepository by lazy(AppInjectHelper.lazyThreadSafetyMode()) { AppInjectHelper.getMemberRepository() }

    /**
     * The A65 tag below is sent as soon as the coroutine is launched, so it records the request
     * whether or not the update or the refresh later succeeds.
     */
    fun enableSecurityBiometricVerification(isEnable: Boolean) {
        MainScope().launchProgress(apiProcess.uiComponent) {

            try {
                apiProcess.callApi(
                    apiProcess.init(),
                    newApiCall_UpdateFingerPrintPwdStatus(),
                    newApiCallback_UpdateFingerPrintPwdStatus(isEnable, ApiCallBehavior.First)
                )
            } catch (e: Exception) {
                // The callback has shown the error already; the user info refresh below is skipped
                // when the update call fails.
                return@launchProgress
            }

            // Runs only when callApi returned without throwing. On failure, job cancellation
            // errors are dropped, other errors go to the shared error presenter, and the view is
            // not told.
            memberRepository.getAndUpdateUserInfo()
                .onSuccess {
                    view.onEnableSecurityBiometricVerificationOk(isEnable)
                }.onFailure { e ->
                    if (!e.isJobCancel()) apiProcess.apiErrorPresenter.handleError(e, null)
                }
        }

        tag(Beagle.ActionTag.A65)
    }

    fun onStartAlertEnableBiometric() {
        tag(Beagle.ScreenTag.S29S)
    }

    fun onEndAlertEnableBiometric() {
        tag(Beagle.ScreenTag.S29E)
    }

    fun onCancelEnableBiometric() {
        tag(Beagle.ActionTag.A66)
    }

    /**
     * A new call and a new callback are built for each request.
     */
    private fun newApiCall_UpdateFingerPrintPwdStatus(): CommonApiCall {
        return UpdateFingerPrintPwdStatusApiCall()
    }

    private fun newApiCallback_UpdateFingerPrintPwdStatus(
        isEnable: Boolean,
        apiCallBehavior: ApiCallBehavior
    ): CommonApiCallback<ReqUpdateFingerPrintPwdStatus, ResUpdateFingerPrintPwdStatus> {
        return UpdateFingerPrintPwdStatusApiCallback(apiCallBehavior, isEnable)
    }

}
