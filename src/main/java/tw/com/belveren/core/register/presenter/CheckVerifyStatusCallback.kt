/*
 * Two API callbacks for the verify-status check, each sending a BaseRequest built with no
 * arguments and decoding the reply as ResCheckVerifyStatus. Each stores the raw reply JSON as
 * userCheckVerifyStatus in prefs, then acts on the decoded object. The first, used by the identity
 * page, closes the confirm dialog, moves the page to its next step and shows rtn-code errors
 * itself. The second passes the reply's nextStep to its presenter and leaves every error to the
 * base class.
 */
package tw.com.belveren.core.register.presenter

import android.content.DialogInterface

import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.ResCheckVerifyStatus
import tw.com.belveren.core.prefs.PrefsDataSource

class CheckVerifyStatusCallback(
    behavior: ApiCallBehavior,
    private val presenter: AuthIdentityPagePresenter,
) : CommonApiCallback<BaseRequest, ResCheckVerifyStatus>(behavior) {

    override suspend fun prepareReqData(): BaseRequest {
        return BaseRequest()
    }

    override suspend fun onResponseDataSuccess(resJson: String) {
        PrefsDataSource.userCheckVerifyStatus = resJson
    }

    override suspend fun onResponseDataSuccess(resDecObj: ResCheckVerifyStatus) {
        presenter.mFragment.dismissConfirmDialogFragment()
        presenter.mInterface.onPageNextStep()
    }

    override suspend fun onErrorConsume(e: Throwable): Boolean {
        // Errors other than ResRtnCodeException go to the base handling unchanged.
        if (e !is ResRtnCodeException) return super.onErrorConsume(e)

        // The error dialog's button only closes the confirm dialog, so onPageNextStep is not
        // called on this path.
        apiErrorPresenter.handleError(e, DialogInterface.OnClickListener {
            dialog, witch -> presenter.mFragment.dismissConfirmDialogFragment()
        })

        return true
    }
    
    override fun getResDataClass(): Class<ResCheckVerifyStatus> = ResCheckVerifyStatus::class.java
}

class NextStepForSecurityVerificationCheckVerifyStatusCallback(
    nextBehavior: ApiCallBehavior,
    private val presenter: NextStepForSecurityVerificationPresenter
) : CommonApiCallback<BaseRequest, ResCheckVerifyStatus>(nextBehavior) {

    override suspend fun onResponseDataSuccess(resJson: String) {
        presenter.prefs.userCheckVerifyStatus = resJson
    }

    override suspend fun onResponseDataSuccess(resDecObj: ResCheckVerifyStatus) {
        presenter.toNextStep(resDecObj.nextStep)
    }

    override fun getResDataClass(): Class<ResCheckVerifyStatus> {
        return ResCheckVerifyStatus::class.java
    }

    override suspend fun prepareReqData(): BaseRequest? {
        return BaseRequest()
    }
}
