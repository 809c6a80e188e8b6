/*
 * Builds an empty base request for the verify-status call and passes the decoded
 * ResGetVerifyStatus to the presenter's showAlert; the plain JSON success hook does nothing.
 */
package tw.com.belveren.collection.presenter

import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.ResGetVerifyStatus

/**
 * Callback for ApplyBusinessCollectionPagePresenter.newApiCallback_GetVerifyStatus
 */
class GetVerifyStatusApiCallback(behavior: ApiCallBehavior,
                                 private val presenter: ApplyBusinessCollectionPagePresenter
)
: CommonApiCallback<BaseRequest, ResGetVerifyStatus>(behavior) {

    /**
     * The request carries no fields of its own beyond a default BaseRequest.
     */
    override suspend fun prepareReqData(): BaseRequest {
        return BaseRequest()
    }

    override fun getResDataClass(): Class<ResGetVerifyStatus> {
        return ResGetVerifyStatus::class.java
    }

    override suspend fun onResponseDataSuccess(resJson: String) {
    }

    override suspend fun onResponseDataSuccess(resDecObj: ResGetVerifyStatus) {
        presenter.showAlert(resDecObj)
    }
}
