package tw.com.belveren.core.member.presenter

import com.appGuard.andJni.JniLib1701329127
import com.belveren.trackingsdk.tag
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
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
        JniLib1701329127.cV(this, 3136)
    }

    override fun toApproveMinorPage(auditDetail: MinorAuditDetail) {
        view.toApproveMinorPage(auditDetail)
        // The A199 tag is sent only after the view has been asked to navigate.
        tag(Beagle.ActionTag.A199)
    }

    /**
     * The cast is unchecked, so a wrong element type fails only when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun genFakeMinorList(): ArrayList<MinorAuditDetail> =
        JniLib1701329127.cL(this, 3137) as ArrayList<MinorAuditDetail>

    /**
     * 製造一個新的Api呼叫指令物件
     * * */
    private fun newApiCall_GetMinorList() = object : CommonApiCall() {
        // If the block returns COROUTINE_SUSPENDED, the continuation must be resumed later. Any
        // other return value is the result.
        override suspend fun exec(): Response<BaseEncResponse> =
            suspendCoroutineUninterceptedOrReturn { continuation ->
                JniLib1701329127.cL(this, continuation, 3131)
            }
    }

    private fun newApiCallback_GetMinorList() =
        object : CommonApiCallback<BaseRequest, ResGetMinorList>() {
            // Same suspension pattern as exec, with the error passed along under id 3134.
            override suspend fun onErrorConsume(e: Throwable): Boolean =
                suspendCoroutineUninterceptedOrReturn { continuation ->
                    JniLib1701329127.cL(this, e, continuation, 3134)
                }

            @Suppress("UNCHECKED_CAST")
            override fun getResDataClass(): Class<ResGetMinorList> =
                JniLib1701329127.cL(this, 3133) as Class<ResGetMinorList>

            override suspend fun onResponseDataSuccess(resDecObj: ResGetMinorList) {

                // A null minorList becomes an empty list, so isEmpty is true and the view never
                // gets null.
                val list: List<MinorAuditDetail> = resDecObj.minorList?: listOf()
                // isEmpty is updated before setMinorList, so both reflect the same response.
                model.isEmpty.set(list.isEmpty())
                view.setMinorList(list)
            }

            override suspend fun prepareReqData(): BaseRequest =
                suspendCoroutineUninterceptedOrReturn { continuation ->
                    JniLib1701329127.cL(this, continuation, 3135)
                }

        }

    /**
     * setMinorList always receives a non-null list, which may be empty.
     */
    interface ViewI {
        fun toApproveMinorPage(auditDetail: MinorAuditDetail)
        fun setMinorList(minorList: List<MinorAuditDetail>)
    }
}
