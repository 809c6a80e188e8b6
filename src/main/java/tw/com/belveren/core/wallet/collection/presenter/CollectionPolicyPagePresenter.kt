/*
 * Drives the terms-acceptance page. init fixes the terms type and fetches the member terms, and
 * the load callback renders the returned HTML in the fragment and stores its version in the model.
 * onCheckBox unlocks the confirm button only when the box is checked and a version is stored.
 * onDetermine sends an approval for that stored version, and success moves the flow to
 * product-type selection through the interface. init must run first, because every request reads
 * policy.
 */
package tw.com.belveren.core.wallet.collection.presenter

import androidx.lifecycle.lifecycleScope
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.launch
import retrofit2.Response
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
import tw.com.belveren.core.wallet.collection.CollectionInterface
import tw.com.belveren.core.wallet.collection.fragment.CollectionPolicyPageFragment
import tw.com.belveren.core.wallet.collection.model.CollectionPolicyPageModel
import v1.Beagle

class CollectionPolicyPagePresenter(
    var mActivity: BaseActivity,
    var mModel: CollectionPolicyPageModel,
    var mFragment: CollectionPolicyPageFragment,
    var mInterface: CollectionInterface
) {
    /**
     * Only init assigns this. Reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var policy: TermsType
        private set

    fun init() {
        // This build has one flavor, so the policy is COLLECTION_POLICY. The same type is then
        // sent in both the load and the approve requests.
        policy = TermsType.COLLECTION_POLICY
        // This call comes after the assignment because the load callback is built with
        // policy.type.
        initCallApi()
    }

    // Loads the member terms of the current policy
    fun initCallApi() {
        // Each request gets a fresh NetworkApiProcess. Because the coroutine runs in the
        // activity's lifecycleScope, it is cancelled when the activity is destroyed.
        val apiProcess = NetworkApiProcess(mActivity)
        mActivity.lifecycleScope.launch {
            val api = apiProcess.init()
            apiProcess.callApi(api, newApiCall_GetMemberTerms(), newApiCallback_GetMemberTerms(policy.type))
        }
    }

    // Approves the loaded member terms version
    fun callApproveMemberTermsApi() {
        val apiProcess = NetworkApiProcess(mActivity)
        mActivity.lifecycleScope.launch {
            val api = apiProcess.init()
            // The version and type are captured when the callback is built. The approval therefore
            // sends whichever version the last successful load stored.
            apiProcess.callApi(
                api,
                newApiCall_ApproveMemberTerms(),
                newApiCallback_ApproveMemberTerms(mModel.memberTermsVer!!, policy.type)
            )
        }
    }

    /**
     * The approval is only launched here, and the tag is logged without waiting for its result.
     */
    fun onDetermine() {
        callApproveMemberTermsApi()
        tag(Beagle.ActionTag.A4014)
    }

    fun onBack() {
        mInterface.onPageNotApplied()
    }

    fun onCheckBox() {
        // Both checks are needed. If the box is ticked before the load finishes, the button stays
        // locked, and a finished load does not call this again, so the user must toggle once more.
        if (mModel.checkPolicy.get()!! && mModel.memberTermsVer != null) {
            mFragment.unlockButton()
            tag(Beagle.EventTag.E4000)
        } else {
            mFragment.lockButton()
            tag(Beagle.EventTag.E4001)
        }
        // This action tag is logged on every toggle, whichever branch ran.
        tag(Beagle.ActionTag.A4013)
    }

    // create api
    private fun newApiCall_ApproveMemberTerms(): CommonApiCall = object : CommonApiCall() {
        // The body and headers come from the CommonApiCall base fields and go to the member
        // service's approve endpoint.
        override suspend fun exec(): Response<BaseEncResponse> = apiServiceGetter.getMember(ctx)
            .approveMemberTerms(reqParams.data, reqHeaders)
    }

    private fun newApiCall_GetMemberTerms(): CommonApiCall = object : CommonApiCall() {
        // This is the same request shape as the approve call, sent to the get-terms endpoint.
        override suspend fun exec(): Response<BaseEncResponse> = apiServiceGetter.getMember(ctx)
            .getMemberTerms(reqParams.data, reqHeaders)
    }

    // create callback
    private fun newApiCallback_ApproveMemberTerms(
        memberTermsVer: String,
        termsType: Int
    ): CommonApiCallback<ReqApproveMemberTerms, BaseResponse> =
        object : CommonApiCallback<ReqApproveMemberTerms, BaseResponse>() {
            override fun getResDataClass() = BaseResponse::class.java

            override suspend fun prepareReqData() =
                ReqApproveMemberTerms(memberTermsVer = memberTermsVer, termsType = termsType)

            // A successful approval only advances the flow and keeps no state of its own.
            override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {
                mInterface.onPageSelectProductType()
            }
        }

    private fun newApiCallback_GetMemberTerms(termsType: Int): CommonApiCallback<ReqGetMemberTerms, ResGetMemberTerms> =
        object : CommonApiCallback<ReqGetMemberTerms, ResGetMemberTerms>() {
            override fun getResDataClass() = ResGetMemberTerms::class.java

            override suspend fun prepareReqData() = ReqGetMemberTerms(termsType = termsType)

            override suspend fun onResponseDataSuccess(resDecObj: ResGetMemberTerms) {
                // The HTML is shown first and the version is stored second. That stored version is
                // what onCheckBox and the approval depend on.
                mFragment.loadHtml(resDecObj.memberTerms)
                mModel.memberTermsVer = resDecObj.memberTermsVer
            }
        }
}
