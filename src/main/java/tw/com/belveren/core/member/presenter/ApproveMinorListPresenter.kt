/*
 * Loads the list of minors awaiting approval and passes it to the view. init launches a
 * main-dispatcher coroutine that runs the GetMinorList call through NetworkApiProcess. On success,
 * the callback marks the model empty or not and hands the list to ViewI. Row taps come back
 * through toApproveMinorPage, which forwards to the view and then records a tracking tag.
 */
package tw.com.belveren.core.member.presenter

import com.belveren.trackingsdk.tag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResGetMinorList
import tw.com.belveren.core.api.res.model.item.MinorAuditDetail
import tw.com.belveren.core.member.model.ApproveMinorListModel
import v1.Beagle

class ApproveMinorListPresenter(
    private val model: ApproveMinorListModel,
    private val view: ViewI,
    private val apiProcess: NetworkApiProcess
) : ApproveMinorListItemPresenter {

    fun init() {
        CoroutineScope(Dispatchers.Main).launch {
            apiProcess.callApi(apiProcess.init(), newApiCall_GetMinorList(), newApiCallback_GetMinorList())
        }
    }

    override fun toApproveMinorPage(auditDetail: MinorAuditDetail) {
        view.toApproveMinorPage(auditDetail)
        tag(Beagle.ActionTag.A199)
    }

    @Suppress("UNCHECKED_CAST")
    private fun genFakeMinorList(): ArrayList<MinorAuditDetail> = arrayListOf(
        MinorAuditDetail(1L, "minor1", MinorAuditDetail.StatusToDo, "Minor One", "0900000001",
            "2020/01/01", MinorAuditDetail.IsApproveToDo, null, "2020/01/31"),
        MinorAuditDetail(2L, "minor2", MinorAuditDetail.StatusOk, "Minor Two", "0900000002",
            "2020/01/01", MinorAuditDetail.IsApproveYes, "2020/01/02", "2020/01/31")
    )

    /**
     * 製造一個新的Api呼叫指令物件
     * * */
    private fun newApiCall_GetMinorList() = object : CommonApiCall() {
        // Sends reqParams.data and reqHeaders from CommonApiCall to getMinorList on the member
        // service taken from apiServiceGetter.
        override suspend fun exec(): Response<BaseEncResponse> =
            apiServiceGetter.getMember(ctx).getMinorList(reqParams.data, reqHeaders)
    }

    private fun newApiCallback_GetMinorList() =
        object : CommonApiCallback<BaseRequest, ResGetMinorList>() {
            // Returns false, so this callback marks no error as consumed.
            override suspend fun onErrorConsume(e: Throwable): Boolean =
                false

            @Suppress("UNCHECKED_CAST")
            override fun getResDataClass(): Class<ResGetMinorList> =
                ResGetMinorList::class.java

            override suspend fun onResponseDataSuccess(resDecObj: ResGetMinorList) {

                // A null minorList becomes an empty list, so the view always receives a list and
                // isEmpty becomes true.
                val list: List<MinorAuditDetail> = resDecObj.minorList?: listOf()
                model.isEmpty.set(list.isEmpty())
                view.setMinorList(list)
            }

            // The request is a plain BaseRequest with no extra fields.
            override suspend fun prepareReqData(): BaseRequest =
                BaseRequest()

        }

    /**
     * Screen-side callbacks the presenter calls, one for a tapped row and one with the loaded
     * list.
     */
    interface ViewI {
        fun toApproveMinorPage(auditDetail: MinorAuditDetail)
        fun setMinorList(minorList: List<MinorAuditDetail>)
    }
}
