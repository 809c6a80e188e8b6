/*
 * Runs the collection policy page: it loads the terms text at start, keeps the terms version the
 * server returns, unlocks the confirm button only when the box is ticked and a version is known,
 * and sends the approval for that version. Each request is launched in the activity's
 * lifecycleScope through a fresh NetworkApiProcess. It pairs a CommonApiCall that calls the member
 * service with a CommonApiCallback that builds the request body, names the response class and
 * handles success. mModel.memberTermsVer is the shared state: the get-terms callback writes it,
 * and onCheckBox and the approval call read it, so the terms must load first.
 */
package tw.com.belveren.collection.presenter

import androidx.lifecycle.lifecycleScope

import com.belveren.trackingsdk.tag

import kotlinx.coroutines.launch

import retrofit2.Response

import tw.com.belveren.collection.CollectionInterface
import tw.com.belveren.collection.fragment.CollectionPolicyPageFragment
import tw.com.belveren.collection.model.CollectionPolicyPageModel
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqApproveMemberTerms
import tw.com.belveren.core.api.req.model.ReqGetMemberTerms
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResGetMemberTerms
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.register.TermsType

import v1.Beagle

class CollectionPolicyPagePresenter(
    var mActivity: BaseActivity,
    var mModel: CollectionPolicyPageModel,
    var mFragment: CollectionPolicyPageFragment,
    var mInterface: CollectionInterface) {


    /**
     * member terms type
     */
    val policy = TermsType.COLLECTION_POLICY

    fun init() {
        // the page opens on the terms, loaded at once
        initCallApi()
    }

    /**
     * get terms
     */
    fun initCallApi() {
        // A new NetworkApiProcess is made for each request; launching in lifecycleScope ties the
        // request to the activity, so it is cancelled when the activity is destroyed.
        val apiProcess = NetworkApiProcess(mActivity)
        mActivity.lifecycleScope.launch {
            // The callback built with policy.type supplies the ReqGetMemberTerms body and handles
            // the ResGetMemberTerms result for this call.
            apiProcess.callApi(
                apiProcess.init(),
                newApiCall_GetMemberTerms(),
                newApiCallback_GetMemberTerms(policy.type)
            )
        }
    }

    /**
     * The request is only launched here, so the action tag is recorded before any response
     * arrives.
     */
    fun onDetermine() {
        callApproveMemberTermsApi()
        tag(Beagle.ActionTag.A4014)
    }

    fun onBack() {
        mInterface.onPageNotApplied()
    }

    fun onCheckBox() {
        // The !! throws if checkPolicy holds null. The get-terms callback does not call this
        // method, so if the box is ticked before the terms load, the button stays locked until the
        // box is toggled again.
        if (mModel.checkPolicy.get()!! && mModel.memberTermsVer != null) {
            mFragment.unlockButton()
            tag(Beagle.EventTag.E4000)
        } else {
            mFragment.lockButton()
            tag(Beagle.EventTag.E4001)
        }
        // This action tag is recorded on every toggle, after whichever event tag the branch above
        // chose.
        tag(Beagle.ActionTag.A4013)
    }

    /**
     *  api call for terms
     */
    internal fun newApiCall_GetMemberTerms() : CommonApiCall {
        return object : CommonApiCall() {
            /**
             * The request parameters and headers come from the CommonApiCall base, and ctx selects
             * the member service used to send them.
             */
            override suspend fun exec(): Response<BaseEncResponse> = apiServiceGetter.getMember(ctx).getMemberTerms(reqParams.data, reqHeaders)
        }
    }

    /**
     * apiCall on click determine
     */
    fun callApproveMemberTermsApi() {
        val apiProcess = NetworkApiProcess(mActivity)
        mActivity.lifecycleScope.launch {
            apiProcess.callApi(
                apiProcess.init(),
                newApiCall_ApproveMemberTerms(),
                newApiCallback_ApproveMemberTerms(mModel.memberTermsVer!!, policy.type)
            )
        }
    }

    /**
     *  api call for approve Terms
     */
    internal fun newApiCall_ApproveMemberTerms(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> = apiServiceGetter.getMember(ctx).approveMemberTerms(reqParams.data, reqHeaders)
        }
    }

    /**
     * call back for approveMemberTerms
     */
    internal fun newApiCallback_ApproveMemberTerms(memberTermsVer:String, termsType:Int) : CommonApiCallback<ReqApproveMemberTerms, BaseResponse> {
        return object : CommonApiCallback<ReqApproveMemberTerms, BaseResponse>() {

            override suspend fun prepareReqData(): ReqApproveMemberTerms {
                // The version and type are captured when the callback is built, so a later change
                // to the model does not alter this request.
                return ReqApproveMemberTerms(memberTermsVer, termsType)
            }

            override fun getResDataClass(): Class<BaseResponse> = BaseResponse::class.java

            override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {
                // Only a successful response moves on to product-type selection; this callback
                // defines no other outcome.
                mInterface.onPageSelectProductType()
            }
        }
    }

    /**
     * call back for terms html
     */
    internal fun newApiCallback_GetMemberTerms(termsType: Int) : CommonApiCallback<ReqGetMemberTerms, ResGetMemberTerms> {
        return object : CommonApiCallback<ReqGetMemberTerms, ResGetMemberTerms>() {

            override suspend fun prepareReqData(): ReqGetMemberTerms {
                return ReqGetMemberTerms(termsType)
            }

            override fun getResDataClass(): Class<ResGetMemberTerms> = ResGetMemberTerms::class.java

            override suspend fun onResponseDataSuccess(resDecObj: ResGetMemberTerms) {
                // The HTML is shown first, and the version is then stored for the approval request
                // and the checkbox check.
                mFragment.loadHtml(resDecObj.memberTerms)
                mModel.memberTermsVer = resDecObj.memberTermsVer
            }
        }
    }
}
