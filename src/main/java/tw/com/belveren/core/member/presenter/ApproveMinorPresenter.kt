/*
 * Drives the approve-or-reject flow for a minor's audit detail. init stores the detail in the
 * model and fetches the terms of type APPROVE_MINOR, which are kept in terms and shown through
 * ViewI. approveMinor then chains two requests through NetworkApiProcess: first it approves those
 * terms by their memberTermsVer, then it sends the decision for the minor, handing each call's
 * result to the next. Each request pairs a CommonApiCall, which picks the member service endpoint,
 * with a CommonApiCallback, which builds the request body and handles the decoded response.
 */
package tw.com.belveren.core.member.presenter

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
import tw.com.belveren.core.member.model.ApproveMinorModel
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.util.launchProgress

import v1.Beagle

/**
 * auditDetail supplies the minor's ID and account for the final request, and view receives both
 * the terms and the finish signal.
 */
class ApproveMinorPresenter(val auditDetail: MinorAuditDetail, private val model: ApproveMinorModel, private val view: ViewI, private val apiProcess: NetworkApiProcess) {
    /**
     * Must run before approveMinor, because the terms-approval request reads memberTermsVer from
     * terms, which is set only when the fetch started in getTerms succeeds.
     */
    fun init() {
        // set data
        model.setData(auditDetail)

        // get member terms
        getTerms()
    }

    /**
     * isApprove picks both the decision sent in ReqApproveMinor and the tracking tag: true records
     * A206 and false records A204.
     */
    fun approveMinor(isApprove: Boolean) {
        MainScope().launchProgress(apiProcess.uiComponent) {
            // An exception thrown anywhere in the chain skips the remaining calls and is caught
            // here, so it does not escape the coroutine.
            try {
                // init api
                val token = apiProcess.init()

                // approve member terms; the returned api is used for the next call
                val nextApi = apiProcess.callApi(token, newApiCall_ApproveMemberTerms(), newApiCallback_ApproveMemberTerms())

                // approve minor
                apiProcess.callApi(nextApi, newApiCall_ApproveMinor(), newApiCallback_ApproveMinor(isApprove))
            } catch (e: Exception) {
                // failures are swallowed
            }
        }

        // set beagle tag
        tag(if (isApprove) Beagle.ActionTag.A206 else Beagle.ActionTag.A204)
    }

    /* model */
    private lateinit var terms: ResGetMemberTerms

    interface ViewI {
        fun setTerms(resObj: ResGetMemberTerms)
        fun finishApproveMinor()
    }

    /* get member terms */
    private fun getTerms() {
        // This fetch uses its own token, and its result reaches terms and the view only through
        // onResponseDataSuccess of the callback.
        MainScope().launchProgress(apiProcess.uiComponent) {

            // init api
            val token = apiProcess.init()

            // get member terms
            apiProcess.callApi(token, newApiCall_GetMemberTerms(), newApiCallback_GetMemberTerms())
        }
    }

    /**
     * reqParams.data and reqHeaders come from the CommonApiCall base, so exec only chooses which
     * member endpoint receives them.
     */
    private fun newApiCall_GetMemberTerms(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).getMemberTerms(reqParams.data, reqHeaders)
            }
        }
    }

    private fun newApiCallback_GetMemberTerms(): CommonApiCallback<ReqGetMemberTerms, ResGetMemberTerms> {
        return object : CommonApiCallback<ReqGetMemberTerms, ResGetMemberTerms>() {
            override suspend fun prepareReqData(): ReqGetMemberTerms {
                // The same APPROVE_MINOR type is sent again in ReqApproveMemberTerms, so the terms
                // approved are of the kind fetched here.
                return ReqGetMemberTerms(TermsType.APPROVE_MINOR.type)
            }

            override fun getResDataClass(): Class<ResGetMemberTerms> {
                return ResGetMemberTerms::class.java
            }

            /**
             * Stores the terms before displaying them, so the later terms-approval request can
             * read their version.
             */
            override suspend fun onResponseDataSuccess(resDecObj: ResGetMemberTerms) {
                // set terms
                terms = resDecObj

                // display terms
                view.setTerms(resDecObj)
            }
        }
    }
    /* ---------------------------------- */

    /* approve member terms */
    private fun newApiCall_ApproveMemberTerms(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).approveMemberTerms(reqParams.data, reqHeaders)
            }
        }
    }

    private fun newApiCallback_ApproveMemberTerms(): CommonApiCallback<ReqApproveMemberTerms, BaseResponse> {
        return object : CommonApiCallback<ReqApproveMemberTerms, BaseResponse>() {
            override suspend fun prepareReqData(): ReqApproveMemberTerms {
                // terms is lateinit, so reading it here throws if the fetch has not yet succeeded;
                // inside approveMinor, that exception falls to its catch.
                return ReqApproveMemberTerms(terms.memberTermsVer, TermsType.APPROVE_MINOR.type)
            }

            /**
             * No success handler is overridden, so a successful terms approval only lets
             * approveMinor go on to the minor request.
             */
            override fun getResDataClass(): Class<BaseResponse> {
                return BaseResponse::class.java
            }
        }
    }
    /* ---------------------------------- */

    /* approve minor */
    private fun newApiCall_ApproveMinor(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).approveMinor(reqParams.data, reqHeaders)
            }
        }
    }

    private fun newApiCallback_ApproveMinor(isApprove: Boolean): CommonApiCallback<ReqApproveMinor, ResApproveMinor> {
        return object : CommonApiCallback<ReqApproveMinor, ResApproveMinor>() {
            override suspend fun prepareReqData(): ReqApproveMinor {
                // Identifies the minor by the MID and account from auditDetail and carries the
                // approve or reject flag given to approveMinor.
                return ReqApproveMinor(auditDetail.minorMID, auditDetail.minorBelveRenAccount, isApprove)
            }

            override fun getResDataClass(): Class<ResApproveMinor> {
                return ResApproveMinor::class.java
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResApproveMinor) {
                view.finishApproveMinor()
            }

            /**
             * Both this path and success call finishApproveMinor, here from inside the callback
             * passed to apiErrorPresenter.handleError. The method returns true for every error.
             */
            override suspend fun onErrorConsume(e: Throwable): Boolean {
                apiErrorPresenter.handleError(e) { _, _ ->
                    view.finishApproveMinor()
                }
                return true
            }
        }
    }
    /* ---------------------------------- */

    fun onClickCBTerms() {
        // Records the A205 tag only; the terms themselves are not changed.
        tag(Beagle.ActionTag.A205)
    }
}
