/*
 * Drives the page where a member agrees again to the service terms. init fetches the terms for the
 * model's type, and the fetch callback stores the terms version and shows the terms. onDetermine
 * then approves that version, refreshes user info and rechecks verify status. The verify-status
 * callback saves the raw reply to prefs and tells the view to finish. setBundle must run before
 * init so that the right terms type is fetched.
 */
package tw.com.belveren.core.register.presenter

import android.os.Bundle
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.MainScope
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.process.CheckVerifyStatusApi
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqApproveMemberTerms
import tw.com.belveren.core.api.req.model.ReqGetMemberTerms
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResCheckVerifyStatus
import tw.com.belveren.core.api.res.model.ResGetMemberTerms
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.extension.isJobCancel
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.register.fragment.ReAgreeServiceTermsPageFragment
import tw.com.belveren.core.register.model.ReAgreeServiceTermsPageModel
import tw.com.belveren.core.util.launchProgress
import v1.Beagle

class ReAgreeServiceTermsPagePresenter(
    private val prefs: PrefsDataSource,
    internal var mModel: ReAgreeServiceTermsPageModel,
    internal val view: ViewI,
    private val apiProcess: NetworkApiProcess,
) {
    /**
     * Created on first use, which happens only inside onDetermine.
     */
    private val memberRepository: MemberRepository by lazy { MemberRepository() }

    fun init() {
        initCallApi()
    }

    /**
     * Runs under the UI component's progress handling. The callback writes mModel.memberTermsVer,
     * which onDetermine later sends back.
     */
    fun initCallApi() {
        MainScope().launchProgress(apiProcess.uiComponent) {
            apiProcess.callApi(apiProcess.init(), newApiCall_GetMemberTerms(), newApiCallback_GetMemberTerms(mModel.termsType.type)) //? 取service condition
        }
    }

    fun setBundle(bundle: Bundle) {
        // The terms type comes from the arguments newInstance built. Call this before init(): the
        // fetch asks for the terms of this type.
        bundle.getSerializableObject(ReAgreeServiceTermsPageFragment.FIELD_TERMS_TYPE, TermsType::class.java)?.let { mModel.termsType = it }
    }

    fun onDetermine() {

        MainScope().launchProgress(apiProcess.uiComponent) {
            try {
                // Approval goes first so that the refreshed user info and verify status reflect
                // the newly accepted version. Its callback behavior is First here, and it is Last
                // on the verify-status call that ends the chain.
                apiProcess.callApi(apiProcess.init(), newApiCall_ApproveMemberTerms(), newApiCallback_ApproveMemberTerms(mModel.memberTermsVer, mModel.termsType.type, ApiCallBehavior.First))

                // A failure that is not a job cancellation is reported and stops the flow before
                // the verify-status check; a cancellation falls through to the check.
                memberRepository.getAndUpdateUserInfo().onFailure { e ->
                    if (!e.isJobCancel()) {
                        apiProcess.apiErrorPresenter.handleError(e, null)
                        return@launchProgress
                    }
                }

                //! 更新VERIFY狀態
                CheckVerifyStatusApi(
                    apiProcess,
                    newApiCallback_CheckVerifyStatus(
                        ApiCallBehavior.Last,
                    )
                ).exec()
            } catch (exception: Exception) {
                // Failures are silently ignored here.
            }
        }
        // Recorded on every onDetermine call, whatever the outcome of the API calls.
        Beagle.ActionTag.A78.tag()
    }

    /**
     * Built fresh for each check; its success path is what closes the page.
     */
    private fun newApiCallback_CheckVerifyStatus(apiCallBehavior: ApiCallBehavior): CommonApiCallback<BaseRequest, ResCheckVerifyStatus> =
        object : CommonApiCallback<BaseRequest, ResCheckVerifyStatus>(apiCallBehavior) {
            override fun getResDataClass() = ResCheckVerifyStatus::class.java

            override suspend fun prepareReqData(): BaseRequest = BaseRequest()

            override suspend fun onResponseDataSuccess(resDecObj: ResCheckVerifyStatus) {
                view.finishReAgreeServiceTerms()
            }

            // Keeps the undecoded JSON of the verify-status reply in prefs.
            override suspend fun onResponseDataSuccess(resJson: String) {
                prefs.userCheckVerifyStatus = resJson
            }
        }

    private fun newApiCall_ApproveMemberTerms(): CommonApiCall = ApproveMemberTermsApiCall()

    private fun newApiCall_GetMemberTerms(): CommonApiCall = GetMemberTermsApiCall()

    /**
     * Passes this presenter to the callback, which reaches mModel and view through it.
     */
    private fun newApiCallback_GetMemberTerms(termsType: Int): CommonApiCallback<ReqGetMemberTerms, ResGetMemberTerms> = GetMemberTermsApiCallback(
        termsType, this
    )

    private fun newApiCallback_ApproveMemberTerms(
        memberTermsVer: String,
        termsType: Int,
        apiCallBehavior: ApiCallBehavior,
    ): CommonApiCallback<ReqApproveMemberTerms, BaseResponse> = ApproveMemberTermsApiCallback(apiCallBehavior, memberTermsVer, termsType)

    /**
     * setTerms receives the fetched terms reply. finishReAgreeServiceTerms is called only from the
     * verify-status success callback.
     */
    interface ViewI {
        fun finishReAgreeServiceTerms()

        fun setTerms(resDecObj: ResGetMemberTerms)
    }
}
