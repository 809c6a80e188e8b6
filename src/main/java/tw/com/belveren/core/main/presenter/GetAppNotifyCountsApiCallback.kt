/*
 * Fetches the app notification count with an empty BaseRequest and turns it into the home page
 * badge state; the flow start and finish hooks do nothing.
 */
package tw.com.belveren.core.main.presenter

import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.ResGetAppNotifyCounts

class GetAppNotifyCountsApiCallback(behavior: ApiCallBehavior, private val presenter: HomePagePresenter) : CommonApiCallback<BaseRequest, ResGetAppNotifyCounts>(behavior) {
    override suspend fun prepareReqData(): BaseRequest {
        return BaseRequest()
    }

    override suspend fun onResponseDataSuccess(resDecObj: ResGetAppNotifyCounts) {
        // Only a positive count shows the badge; zero or a negative count hides it, so 3 shows it
        // and 0 clears it.
        presenter.view.setNotificationBadge(resDecObj.counts > 0)
    }

    override fun getResDataClass(): Class<ResGetAppNotifyCounts> {
        return ResGetAppNotifyCounts::class.java
    }

    override fun onFlowStart() {

    }

    override fun onFlowFinish() {

    }

}
