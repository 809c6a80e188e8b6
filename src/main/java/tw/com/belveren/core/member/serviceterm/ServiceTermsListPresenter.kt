/*
 * Loads the member's service terms from the network when the screen starts and passes the list to
 * the view. init() must run first: it sets the page title, fetches the activity's
 * NetworkApiProcess and then starts the request. The request pairs a CommonApiCall, which sends
 * the HTTP call, with a CommonApiCallback, which builds the request body and receives the decoded
 * ResGetMemberTerms. A tapped list item is forwarded to the view to open its detail page.
 */
package tw.com.belveren.core.member.serviceterm

import androidx.lifecycle.lifecycleScope

import java.util.ArrayList

import kotlinx.coroutines.launch

import retrofit2.Response

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqGetMemberTerms
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResGetMemberTerms
import tw.com.belveren.core.api.res.model.item.Term
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.transfer.terms.model.TermMethod
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString

class ServiceTermsListPresenter(
    var mActivity: ServiceTermsListActivity,
    var mModel: ServiceTermsListModel,
    val mView: ViewI,
) : ServiceTermsListItemPresenter {
    interface ViewI {
        fun updateTermsDataList(dataList: ArrayList<Term>)
        fun toServiceTermDetail(data: Term)
    }

    /**
     * Both lateinit fields are assigned only in init(). Reading them before init() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mNetworkApiProcess: NetworkApiProcess
    private lateinit var appConfigFactory: AppConfigFactory

    /**
     * The network process must be obtained before initCallApiMemberTerms(), because the launched
     * call reads it.
     */
    fun init() {
        mActivity.getAppBarUpdater().setPageTitle(
            BelveRenCoreInjects.getString(R.string.pp_sdk_terms_of_service),
            true,
        )
        appConfigFactory = AppConfigFactory(mActivity)
        mNetworkApiProcess = mActivity.aquireNetworkApiProcess()
        initCallApiMemberTerms()
    }

    private fun initCallApiMemberTerms() {
        // Runs in the activity's lifecycleScope, so the request is cancelled if the activity is
        // destroyed.
        mActivity.lifecycleScope.launch {
            mNetworkApiProcess.callApi(
                api = mNetworkApiProcess.init(),
                apiCall = newApiCall_GetMemberTerms(),
                apiCallback = newApiCallback_GetMemberTerms(),
            )
        }
    }

    private fun newApiCall_GetMemberTerms(): CommonApiCall =
        object : CommonApiCall() {

            override suspend fun exec(): Response<BaseEncResponse> {
                // Sends the request data and headers held by the base call object to the member
                // service's terms endpoint.
                return apiServiceGetter.getMember(ctx).getMemberTerms(reqParams.data, reqHeaders)
            }
        }

    private fun newApiCallback_GetMemberTerms(): CommonApiCallback<ReqGetMemberTerms, ResGetMemberTerms> =
        object : CommonApiCallback<ReqGetMemberTerms, ResGetMemberTerms>() {

            override fun getResDataClass() =
                ResGetMemberTerms::class.java

            // Asks for terms in the multiple-terms, multiple-languages mode.
            override suspend fun prepareReqData() =
                ReqGetMemberTerms(termsMethod = TermMethod.MULTIPLE_TERMS_MULTIPLE_LANGUAGES.method)

            override suspend fun onResponseDataSuccess(resDecObj: ResGetMemberTerms) {
                // When multipleTerms is null, the view is left unchanged.
                resDecObj.multipleTerms?.let {
                    it.takeIf { it.size >= 0 }
                        ?.let { mView.updateTermsDataList(it) }
                }
            }
        }

    /**
     * Clicks are not handled here; they go straight to the view's navigation.
     */
    override fun onClickServiceTermsListItem(data: Term) {
        mView.toServiceTermDetail(data)
    }
}
