/*
 * Loads the member terms HTML from the server into the terms fragment. init titles the app bar
 * with a close icon and then starts the request. initCallApi launches a coroutine in which
 * NetworkApiProcess prepares a request and runs it with two objects: a call that hits the
 * getMemberTerms endpoint, and a callback that builds the request body from the terms type and
 * passes the decoded terms to the fragment. The type is taken when the callback is made.
 */
package tw.com.belveren.core.register.presenter

import android.os.Bundle
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import retrofit2.Response

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqGetMemberTerms
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResGetMemberTerms
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.register.ServiceTermsInterface
import tw.com.belveren.core.register.fragment.ServiceTermsPageFragment

class ServiceTermsPagePresenter(
    var mActivity: BaseActivity,
    var mFragment: ServiceTermsPageFragment,
    var mInterface: ServiceTermsInterface
) {

    fun setBundle(bundle: Bundle?) {
    }

    /**
     * Terms type put into the request body. It starts at 0, and nothing shown here changes it.
     */
    private var mType = 0

    //progress start---------------------------------------------------------------------------------
    fun init() {
        mInterface.getAppBarUpdater().apply {
            // mTitle is declared below but set at construction, so here it holds whatever it was
            // given, null unless assigned.
            setPageTitle(mTitle, R.drawable.ic_close)
        }
        // This runs after the app bar is set, so the title and close icon show while the terms are
        // still loading.
        initCallApi()
    }
    //progress end-----------------------------------------------------------------------------------

    //init start-------------------------------------------------------------------------------------
    private var mTitle: String? = null
    //init end---------------------------------------------------------------------------------------

    //api call start---------------------------------------------------------------------------------
    private fun newApiCall_GetMemberTerms(): CommonApiCall = object : CommonApiCall() {

        // Sends reqParams.data and reqHeaders, both supplied by the base class, to the member
        // service's terms endpoint.
        override suspend fun exec(): Response<BaseEncResponse> {
            return apiServiceGetter.getMember(ctx).getMemberTerms(reqParams.data, reqHeaders)
        }
    }

    /**
     * termsType is captured when the callback is created, so changing mType later does not affect
     * a request already in flight.
     */
    private fun newApiCallback_GetMemberTerms(termsType: Int): CommonApiCallback<ReqGetMemberTerms, ResGetMemberTerms> =
        object : CommonApiCallback<ReqGetMemberTerms, ResGetMemberTerms>() {

            override suspend fun prepareReqData(): ReqGetMemberTerms {
                return ReqGetMemberTerms(termsType)
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResGetMemberTerms) {
                // Only a successful, decoded response reaches the fragment; failures take the base
                // callback's path.
                mFragment.loadHtml(resDecObj.memberTerms)
            }

            // Tells the base callback which class to decode the response data into.
            override fun getResDataClass(): Class<ResGetMemberTerms> {
                return ResGetMemberTerms::class.java
            }
        }

    fun initCallApi() {
        val nApi = NetworkApiProcess(mActivity)
        MainScope().launch {
            // The request object that init returns is handed unchanged to callApi.
            var nReq = nApi.init()
            nApi.callApi(nReq, newApiCall_GetMemberTerms(), newApiCallback_GetMemberTerms(mType))
        }
    }
    //api call end-----------------------------------------------------------------------------------

}
