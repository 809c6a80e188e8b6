package tw.com.belveren.core.register.presenter

import com.appGuard.sdk.DexWall

import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.process.CheckVerifyStatusApi
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.ResCheckVerifyStatus
import tw.com.belveren.core.prefs.PrefsDataSource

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

    // Protected bodies run inside the DexWall runtime, selected by the trailing index.
    init {
        this.view = view
        this.prefs = prefs
        this.apiProcess = apiProcess
    }

    fun checkNextStep(){
        DexWall.cV(this, 5131)
    }

    // Coroutine body launched by checkNextStep.
    private suspend fun runCheckNextStep(){
        // apiProcess.init runs before every exec, including repeated checks.
        apiProcess.init()
        CheckVerifyStatusApi(apiProcess, newApiCallback_CheckVerifyStatus()).exec()
    }

    /**
     * Defaults to ApiCallBehavior.OnlyOne; the protected body builds the callback, which is cast
     * unchecked to the declared type.
     */
    @Suppress("UNCHECKED_CAST")
    fun newApiCallback_CheckVerifyStatus(
        apiCallBehavior: ApiCallBehavior = ApiCallBehavior.OnlyOne
    ): CommonApiCallback<BaseRequest, ResCheckVerifyStatus> {
        return DexWall.cL(this, apiCallBehavior, 5132) as CommonApiCallback<BaseRequest, ResCheckVerifyStatus>
    }

    internal fun toNextStep(nextStep: Int) {
        DexWall.cV(this, nextStep, 5134)
    }

    interface ViewI {
        fun toResetMatureSecurityNumPwd()
        fun toResetMatureSecurityPattern()
        /**
         * Receives any nextStep that neither reset method handles.
         */
        fun onNotHandleTheNextStep(nextStep: Int)
    }
}
