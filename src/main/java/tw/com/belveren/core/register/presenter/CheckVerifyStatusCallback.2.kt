package tw.com.belveren.core.register.presenter

import com.appGuard.sdk.DexWall

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.ResCheckVerifyStatus

class CheckVerifyStatusCallback(
    nextBehavior: ApiCallBehavior,
    private val presenter: NextStepForSecurityVerificationPresenter
) : CommonApiCallback<BaseRequest, ResCheckVerifyStatus>(nextBehavior) {

    /**
     * The raw response JSON is stored unchanged in prefs; navigation uses the decoded overload
     * below.
     */
    override suspend fun onResponseDataSuccess(resJson: String) {
        presenter.prefs.setUserCheckVerifyStatus(resJson)
    }

    override suspend fun onResponseDataSuccess(resDecObj: ResCheckVerifyStatus) {
        // nextStep is passed on unchanged, and the presenter decides what each value means.
        presenter.toNextStep(resDecObj.nextStep)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getResDataClass(): Class<ResCheckVerifyStatus> {
        return DexWall.cL(this, 5129) as Class<ResCheckVerifyStatus>
    }

    // The protected body receives the continuation and may suspend.
    override suspend fun prepareReqData(): BaseRequest? {
        // A return other than COROUTINE_SUSPENDED is used directly as the request, which may be
        // null.
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            DexWall.cL(this, continuation, 5130)
        }
    }
}
