/*
 * Performs the verify-status request with an empty BaseRequest and, on success, saves the response
 * JSON to the presenter's prefs so later screens can read it.
 */
package tw.com.belveren.core.verify.presenter

import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.ResCheckVerifyStatus

class CheckVerifyStatusCallback(
    apiCallBehavior: ApiCallBehavior,
    val presenter: SetSecurityNumPwdPresenter
): CommonApiCallback<BaseRequest, ResCheckVerifyStatus>(apiCallBehavior) {

    override suspend fun onResponseDataSuccess(resJson: String) {
        // The string is stored exactly as received, not parsed here; each successful call
        // overwrites the previous value.
        presenter.prefs.userCheckVerifyStatus = resJson
    }

    override fun getResDataClass(): Class<ResCheckVerifyStatus> {
        return ResCheckVerifyStatus::class.java
    }

    override suspend fun prepareReqData(): BaseRequest {
        val req = BaseRequest()
        return req
    }

}
