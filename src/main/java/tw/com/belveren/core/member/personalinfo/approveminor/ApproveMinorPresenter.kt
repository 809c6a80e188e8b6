/*
 * Drives the screen where a user approves or rejects a minor's audit request. init hands the audit
 * detail to the model and loads the approval terms, which are shown on the view and kept in terms.
 * approveMinor first records acceptance of those terms and then sends the approve or reject
 * decision, so getTerms must have succeeded before it is called. Each request is built from a
 * CommonApiCall, which picks the member endpoint, and a CommonApiCallback, which builds the
 * request body and handles the reply. ViewI is the only way back to the screen.
 */
package tw.com.belveren.core.member.personalinfo.approveminor

import com.belveren.trackingsdk.tag
import kotlinx.coroutines.MainScope
import retrofit2.Response
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqApproveMemberTerms
import tw.com.belveren.core.api.req.model.ReqApproveMinor
import tw.com.belveren.core.api.req.model.ReqGetMemberTerms
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResApproveMinor
import tw.com.belveren.core.api.res.model.ResGetMemberTerms
import tw.com.belveren.core.api.res.model.item.MinorAuditDetail
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.transfer.terms.model.TermMethod
import tw.com.belveren.core.util.launchProgress
import v1.Beagle

class ApproveMinorPresenter(
    val auditDetail: MinorAuditDetail,
    private val model: ApproveMinorModel,
    private val view: ViewI,
    private val apiProcess: NetworkApiProcess,
) {
    /**
     * Set only when the terms request succeeds, and read when the terms-approval request is built,
     * so calling approveMinor before the terms arrive throws on access.
     */
    private lateinit var terms: ResGetMemberTerms

    /**
     * The model gets the audit detail before the terms request starts.
     */
    fun init() {
        model.setData(auditDetail)
        getTerms()
    }

    /**
     * Runs both requests in one coroutine under the progress indicator, so the decision is sent
     * only after the terms-approval call has returned.
     */
    fun approveMinor(isApprove: Boolean) {
        MainScope().launchProgress(apiProcess.uiComponent) {
            try {
                val api = apiProcess.init()
                apiProcess.callApi(api, newApiCall_ApproveMemberTerms(), newApiCallback_ApproveMemberTerms()).also {
                    // The value returned by the first callApi is passed as the api for the second,
                    // chaining the two calls in order.
                    apiProcess.callApi(it, newApiCall_ApproveMinor(), newApiCallback_ApproveMinor(isApprove))
                }
            }
            catch (e: Exception) { }
        }
        (if (isApprove) Beagle.ActionTag.A206 else Beagle.ActionTag.A204).tag()
    }

    private fun getTerms() {
        MainScope().launchProgress(apiProcess.uiComponent) {
            apiProcess.callApi(apiProcess.init(), newApiCall_GetMemberTerms(), newApiCallback_GetMemberTerms())
        }
    }

    // 取得CB條款
    private fun newApiCall_GetMemberTerms(): CommonApiCall = object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> {
            return apiServiceGetter.getMember(ctx).getMemberTerms(reqParams.data, reqHeaders)
        }
    }
    private fun newApiCallback_GetMemberTerms(): CommonApiCallback<ReqGetMemberTerms, ResGetMemberTerms> = object : CommonApiCallback<ReqGetMemberTerms, ResGetMemberTerms>() {
        override suspend fun prepareReqData(): ReqGetMemberTerms {
            // Asks for the APPROVE_MINOR terms with the single-term, multi-language method.
            return ReqGetMemberTerms(TermsType.APPROVE_MINOR, TermMethod.SIGNAL_TERM_MULTIPLE_LANGUAGE)
        }

        override suspend fun onResponseDataSuccess(resDecObj: ResGetMemberTerms) {
            terms = resDecObj
            view.setTerms(resDecObj)
        }

        override fun getResDataClass(): Class<ResGetMemberTerms> {
            return ResGetMemberTerms::class.java
        }
    }

    // 更新CB條款
    private fun newApiCall_ApproveMemberTerms(): CommonApiCall = object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> {
            return apiServiceGetter.getMember(ctx).approveMemberTerms(reqParams.data, reqHeaders)
        }
    }

    private fun newApiCallback_ApproveMemberTerms(): CommonApiCallback<ReqApproveMemberTerms, BaseResponse> = object : CommonApiCallback<ReqApproveMemberTerms, BaseResponse> () {
        override suspend fun prepareReqData(): ReqApproveMemberTerms {
            // Uses the version of the terms loaded by getTerms, so the approval matches the text
            // shown on the view.
            return ReqApproveMemberTerms(terms.memberTermsVer, TermsType.APPROVE_MINOR.type)
        }

        override fun getResDataClass(): Class<BaseResponse> {
            return BaseResponse::class.java
        }
    }

    // 核准/取消未成年人
    private fun newApiCall_ApproveMinor(): CommonApiCall = object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> {
            return apiServiceGetter.getMember(ctx).approveMinor(reqParams.data, reqHeaders)
        }
    }

    private fun newApiCallback_ApproveMinor(isApprove: Boolean): CommonApiCallback<ReqApproveMinor, ResApproveMinor> = object : CommonApiCallback<ReqApproveMinor, ResApproveMinor>() {
        override suspend fun prepareReqData(): ReqApproveMinor {
            // Identifies the minor by MID and account from the audit detail, plus the approve or
            // reject flag.
            return ReqApproveMinor(auditDetail.minorMID, auditDetail.minorBelveRenAccount, isApprove)
        }

        override suspend fun onResponseDataSuccess(resDecObj: ResApproveMinor) {
            view.finishApproveMinor()
        }

        override suspend fun onErrorConsume(e: Throwable): Boolean {
            // The error goes to apiErrorPresenter, whose callback finishes the view just as
            // success does, and true marks the error as consumed here.
            apiErrorPresenter.handleError(e) { _, _ -> view.finishApproveMinor() }
            return true
        }

        override fun getResDataClass(): Class<ResApproveMinor> {
            return ResApproveMinor::class.java
        }
    }

    /**
     * Only records the tap. Showing the terms is left to the view.
     */
    fun onClickCBTerms() {
        Beagle.ActionTag.A205.tag()
    }

    interface ViewI {
        fun setTerms(resDecObj: ResGetMemberTerms)
        fun finishApproveMinor()
    }
}
