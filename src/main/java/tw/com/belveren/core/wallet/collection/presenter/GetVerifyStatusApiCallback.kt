/*
 * Builds the verify-status request as an empty BaseRequest and passes the decoded
 * ResGetVerifyStatus straight to the presenter's showAlert. The behavior value goes unchanged to
 * the base class.
 */
package tw.com.belveren.core.wallet.collection.presenter

import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.ResGetVerifyStatus

class GetVerifyStatusApiCallback(
    behavior: ApiCallBehavior,
    private val presenter: ApplyBusinessCollectionPagePresenter
) : CommonApiCallback<BaseRequest, ResGetVerifyStatus>(behavior) {
    /**
     * Tells the base callback which class to decode the response body into.
     */
    override fun getResDataClass(): Class<ResGetVerifyStatus> {
        return ResGetVerifyStatus::class.java
    }

    override suspend fun prepareReqData(): BaseRequest {
        return  BaseRequest()
    }

    override suspend fun onResponseDataSuccess(resJson: String) {
    }

    override suspend fun onResponseDataSuccess(resDecObj: ResGetVerifyStatus) {
        presenter.showAlert(resDecObj)
    }
}
