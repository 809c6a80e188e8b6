/*
 * Sends an empty BaseRequest to update the app notification count and, on success, clears the home
 * page badge; the flow start and finish hooks do nothing.
 */
package tw.com.belveren.core.main.presenter

import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.BaseResponse

// 清除APP未讀訊息數
class UpdateAppNotifyCountsApiCallback(behavior: ApiCallBehavior, private val presenter: HomePagePresenter) : CommonApiCallback<BaseRequest, BaseResponse>(behavior) {
    override suspend fun prepareReqData(): BaseRequest {
        return BaseRequest()
    }

    override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {
        // The badge is cleared only in the success path, not when the request is sent.
        presenter.view.setNotificationBadge(false)
    }

    override fun getResDataClass(): Class<BaseResponse> {
        return BaseResponse::class.java
    }

    override fun onFlowStart() {

    }

    override fun onFlowFinish() {

    }

}
