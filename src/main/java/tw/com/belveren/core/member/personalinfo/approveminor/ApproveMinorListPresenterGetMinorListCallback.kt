/*
 * Supplies the minor-list call's parts to the network process: an empty BaseRequest as the
 * payload, ResGetMinorList as the type to decode into, and the success handling that updates the
 * presenter's model and view.
 */
package tw.com.belveren.core.member.personalinfo.approveminor

import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.ResGetMinorList

class ApproveMinorListPresenterGetMinorListCallback(private val presenter: ApproveMinorListPresenter) :
    CommonApiCallback<BaseRequest, ResGetMinorList>() {

    override fun getResDataClass(): Class<ResGetMinorList>
        = ResGetMinorList::class.java

    override suspend fun onErrorConsume(e: Throwable): Boolean {
        return false
    }

    override suspend fun prepareReqData(): BaseRequest {
        return BaseRequest()
    }

    override suspend fun onResponseDataSuccess(resDecObj: ResGetMinorList) {
        // A missing minorList is treated as an empty list, so the view still receives a list and
        // isEmpty becomes true.
        val list = resDecObj.minorList ?: listOf()
        // The empty flag is set before the rows are pushed, so the layout's empty state and the
        // list change together.
        presenter.model.isEmpty.set(list.isEmpty())
        presenter.view.setMinorList(list)
    }
}
