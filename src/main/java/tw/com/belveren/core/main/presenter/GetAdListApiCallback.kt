/*
 * Loads home page ads: sends an empty BaseRequest, maps the decoded ads into AdItems and shows or
 * hides the ad layout. onFlowStart and onFlowFinish do nothing here.
 */
package tw.com.belveren.core.main.presenter

import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.ResGetAdList
import tw.com.belveren.core.main.AdItem

// 獲取首頁廣告
class GetAdListApiCallback(behavior: ApiCallBehavior, private val presenter: HomePagePresenter) : CommonApiCallback<BaseRequest, ResGetAdList>(behavior) {
    override suspend fun prepareReqData(): BaseRequest {
        return BaseRequest()
    }

    override suspend fun onResponseDataSuccess(resDecObj: ResGetAdList) {
        if (resDecObj.adList.size > 0) {
            val pairs: MutableList<AdItem> = mutableListOf()
            // Keeps the server order, so three ads give three AdItems at positions 0 to 2.
            for (i in 0 until resDecObj.adList.size) {
                pairs.add(
                    AdItem(
                        resDecObj.adList[i].adID,
                        resDecObj.adList[i].adImg,
                        resDecObj.adList[i].adInfo,
                        resDecObj.adList[i].viewType
                    )
                )
            }
            // Sets the items before showing the layout that holds them.
            presenter.view.setADList(pairs)
            presenter.mFragment.showAdLayout()
        } else {
            // An empty list hides the layout instead of showing an empty ad area.
            presenter.mFragment.hideAdLayout()
        }
    }

    override fun getResDataClass(): Class<ResGetAdList> {
        return ResGetAdList::class.java
    }

    override fun onFlowStart() {

    }

    override fun onFlowFinish() {

    }

}
