/*
 * Loads the minor audit list and routes row taps to the view. init launches a main-dispatcher
 * coroutine that passes the network process an initial request object, a call that fetches the
 * list and a callback bound to this presenter. That callback writes emptiness into the model and
 * pushes the list to the view. model and view are internal so that callback can reach them. Taps
 * arrive through ApproveMinorListItemPresenter, are forwarded to the view and are then recorded
 * with an action tag.
 */
package tw.com.belveren.core.member.personalinfo.approveminor

import com.belveren.trackingsdk.tag

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.ResGetMinorList
import tw.com.belveren.core.api.res.model.item.MinorAuditDetail

import v1.Beagle

class ApproveMinorListPresenter(
    internal val model: ApproveMinorListModel,
    internal val view: ViewI,
    private val apiProcess: NetworkApiProcess
): ApproveMinorListItemPresenter {

    override fun toApproveMinorPage(auditDetail: MinorAuditDetail) {
        view.toApproveMinorPage(auditDetail)
        // The tap is tracked after navigation has been requested.
        tag(Beagle.ActionTag.A199)
    }

    fun init() {
        // Each call starts its own coroutine, so calling init twice sends two requests and
        // delivers results twice.
        CoroutineScope(Dispatchers.Main).launch {
            apiProcess.callApi(apiProcess.init(), newApiCall_GetMinorList(), newApiCallback_GetMinorList())
        }
    }

    /**
     * A fresh call object is built for every request.
     */
    private fun newApiCall_GetMinorList(): CommonApiCall = ApproveMinorListPresenterGetMinorListApiCall()

    /**
     * The callback keeps a reference to this presenter, which lets it reach the model and the
     * view.
     */
    private fun newApiCallback_GetMinorList(): CommonApiCallback<BaseRequest, ResGetMinorList> =
        ApproveMinorListPresenterGetMinorListCallback(this)

    /**
     * The fragment implements this interface, and its methods run on the main thread because the
     * load is launched on Dispatchers.Main.
     */
    interface ViewI {
        fun toApproveMinorPage(auditDetail: MinorAuditDetail)
        fun setMinorList(minorList: List<MinorAuditDetail>)
    }

    // Sample entries for trying the list without the server
    private fun genFakeMinorList(): ArrayList<MinorAuditDetail> {
        // The three entries differ only in replyDate and isApprove, so the rows show isFinished as
        // true, false and true, and each isApprove constant appears once.
        return arrayListOf(
            MinorAuditDetail(
                minorMID = 1L,
                minorBelveRenAccount = "ABCD",
                status = MinorAuditDetail.StatusToDo,
                minorCName = "ＯＯＯ先生",
                minorCellPhone = "0900000000",
                applyDate = "2019-01-01",
                replyDeadline = "2019-01-05",
                replyDate = "2019-01-08",
                isApprove = MinorAuditDetail.IsApproveToDo
            ),

            MinorAuditDetail(
                minorMID = 1L,
                minorBelveRenAccount = "ABCD",
                status = MinorAuditDetail.StatusToDo,
                minorCName = "ＯＯＯ先生",
                minorCellPhone = "0900000000",
                applyDate = "2019-01-01",
                replyDeadline = "2019-01-05",
                replyDate = null,
                isApprove = MinorAuditDetail.IsApproveNo
            ),

            MinorAuditDetail(
                minorMID = 1L,
                minorBelveRenAccount = "ABCD",
                status = MinorAuditDetail.StatusToDo,
                minorCName = "ＯＯＯ先生",
                minorCellPhone = "0900000000",
                applyDate = "2019-01-01",
                replyDeadline = "2019-01-05",
                replyDate = "2019-01-08",
                isApprove = MinorAuditDetail.IsApproveYes
            )
        )
    }
}
