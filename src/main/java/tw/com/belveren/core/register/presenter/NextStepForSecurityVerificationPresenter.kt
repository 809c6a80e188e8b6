/*
 * Asks which verification step comes next and routes the answer to a ViewI. checkNextStep launches
 * a main-scope coroutine with progress shown through apiProcess.uiComponent. The coroutine
 * initializes apiProcess and executes CheckVerifyStatusApi with a callback from
 * newApiCallback_CheckVerifyStatus. That callback receives this presenter, which is how it can
 * reach the internal prefs and toNextStep. toNextStep turns the step number into a view call.
 */
package tw.com.belveren.core.register.presenter

import kotlinx.coroutines.MainScope

import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.process.CheckVerifyStatusApi
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.ResCheckVerifyStatus
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.register.NextStepFlow
import tw.com.belveren.core.util.launchProgress

@Deprecated("do not use the class.")
class NextStepForSecurityVerificationPresenter(
    view: ViewI,
    prefs: PrefsDataSource,
    apiProcess: NetworkApiProcess
 ) {

    /**
     * Assigned in init; prefs is internal so
     * NextStepForSecurityVerificationCheckVerifyStatusCallback can store the response JSON.
     */
    private lateinit var view: ViewI

    internal lateinit var prefs: PrefsDataSource

    internal lateinit var apiProcess: NetworkApiProcess

    init {
        this.view = view
        this.prefs = prefs
        this.apiProcess = apiProcess
    }

    fun checkNextStep(){
        // Each call starts a new coroutine, so repeated calls can run checks concurrently.
        MainScope().launchProgress(apiProcess.uiComponent) {
            runCheckNextStep()
        }
    }

    // Coroutine body launched by checkNextStep.
    private suspend fun runCheckNextStep(){
        // The process is initialized inside the coroutine, just before the API object is built on
        // it and executed.
        apiProcess.init()
        CheckVerifyStatusApi(apiProcess, newApiCallback_CheckVerifyStatus()).exec()
    }

    /**
     * Defaults to ApiCallBehavior.OnlyOne.
     */
    fun newApiCallback_CheckVerifyStatus(
        apiCallBehavior: ApiCallBehavior = ApiCallBehavior.OnlyOne
    ): CommonApiCallback<BaseRequest, ResCheckVerifyStatus> {
        // Each call builds a new callback bound to this presenter.
        return NextStepForSecurityVerificationCheckVerifyStatusCallback(apiCallBehavior, this)
    }

    internal fun toNextStep(nextStep: Int) {
        // Steps 7 and 8 ask to renew the mature number password or pattern; the view handles the rest.
        when (nextStep) {
            NextStepFlow.RESET_MATURE_SECURITY_NUM_PWD -> view.toResetMatureSecurityNumPwd()
            NextStepFlow.RESET_MATURE_SECURITY_PATTERN -> view.toResetMatureSecurityPattern()
            else -> view.onNotHandleTheNextStep(nextStep)
        }
    }

    /**
     * Implemented by the screen; onNotHandleTheNextStep receives, unchanged, any step number other
     * than the two reset steps.
     */
    interface ViewI {
        fun toResetMatureSecurityNumPwd()
        fun toResetMatureSecurityPattern()
        fun onNotHandleTheNextStep(nextStep: Int)
    }
}
