/*
 * Loads the member's service terms for ServiceTermsListActivity and passes the list and any item
 * taps to a ViewI. init must run first: it sets the title, takes the activity's NetworkApiProcess
 * and then starts the request on a coroutine. The request is split into a CommonApiCall that sends
 * getMemberTerms and a CommonApiCallback that names the response class, builds the request and
 * forwards the decoded terms to the view.
 */
package tw.com.belveren.core.main.presenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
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
import tw.com.belveren.core.main.model.ServiceTermsListModel
import tw.com.belveren.core.main.view.ServiceTermsListActivity

class ServiceTermsListPresenter(
    mActivity: ServiceTermsListActivity,
    mModel: ServiceTermsListModel,
    val mView: ViewI
): ServiceTermsListItemPresenter {

    var mActivity: ServiceTermsListActivity = mActivity
        set(value) { field = value }
    var mModel: ServiceTermsListModel = mModel
        set(value) { field = value }
    /**
     * This is set only in init, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mNetworkApiProcess: NetworkApiProcess
    private lateinit var appConfigFactory: AppConfigFactory

    interface ViewI {
        fun updateTermsDataList(dataList: ArrayList<Term>)
        fun toServiceTermDetail(data: Term)
    }

    fun init() {
        mActivity.appBarUpdater.setPageTitle(mActivity.getString(R.string.belveren_sdk_service_terms_list_title),true)
        appConfigFactory = AppConfigFactory(mActivity)
        // This must be assigned before initCallApiMemberTerms, whose coroutine reads it.
        mNetworkApiProcess = mActivity.aquireNetworkApiProcess()
        initCallApiMemberTerms()
    }

    private fun initCallApiMemberTerms() {
        val scope = CoroutineScope(EmptyCoroutineContext)
        scope.launch {
            // init() produces the call info that callApi takes, so the two calls run in this order
            // inside one coroutine.
            val callApiInfo = mNetworkApiProcess.init()
            mNetworkApiProcess.callApi(callApiInfo, newApiCall_GetMemberTerms(), newApiCallback_GetMemberTerms())
        }
    }

    internal fun newApiCall_GetMemberTerms(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                // The four keys must exist in the map, because a missing key makes !! throw a
                // NullPointerException.
                val data = MapUtil.nullValueToBlank(BaseApi.getReqDataMap())
                val reqData = ReqGetMemberTerms(data["mediaChannel"]!!, data["sysId"]!!, data["opId"]!!)
                return APIManager.getMemberTerms(reqData, data["accessToken"]!!)
            }
        }
    }

    internal fun newApiCallback_GetMemberTerms(): CommonApiCallback<ReqGetMemberTerms, ResGetMemberTerms> {
        return object : CommonApiCallback<ReqGetMemberTerms, ResGetMemberTerms>() {

            override fun getResDataClass(): Class<ResGetMemberTerms> {
                return ResGetMemberTerms::class.java
            }

            override suspend fun prepareReqData(): ReqGetMemberTerms {
                val selectMap = mActivity.selectMap
                // This reads the activity's selectMap rather than the request map used in exec,
                // and the same three keys must be present.
                return ReqGetMemberTerms(selectMap["mediaChannel"]!!, selectMap["sysId"]!!, selectMap["opId"]!!)
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResGetMemberTerms) {
                // A null multipleTerms leaves the view unchanged, while an empty list is still
                // passed on.
                resDecObj.multipleTerms?.let {
                    if(it.size >= 0) {
                        mView.updateTermsDataList(it)
                    }
                }
            }
        }
    }

    /**
     * Rows report taps through this interface method, and the presenter hands them straight to the
     * view.
     */
    override fun onClickServiceTermsListItem(data: Term) {
        mView.toServiceTermDetail(data)
    }
}
