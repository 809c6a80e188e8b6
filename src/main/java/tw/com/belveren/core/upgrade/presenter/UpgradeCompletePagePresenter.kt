/*
 * Drives the upgrade-complete page. It clears the title and puts the skip label on the right. For
 * the NextStep flow, it sends the local member preferences with the step-100 flag set to 1 on an
 * IO coroutine. On success, the sent request is written back to local prefs. setBundle must run
 * before init, because init reads the flow type that setBundle stores.
 */
package tw.com.belveren.core.upgrade.presenter

import android.os.Bundle

import androidx.core.content.ContextCompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.ReqUpdateMemberPreferences
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.prefs.MemberPreferencesHelper
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.register.NextStepFlowType
import tw.com.belveren.core.upgrade.UserUpgradeInterface
import tw.com.belveren.core.upgrade.fragment.UpgradeCompletePageFragment
import tw.com.belveren.core.upgrade.model.UpgradeCompletePageModel

class UpgradeCompletePagePresenter(
    var mActivity: BaseActivity,
    var mModel: UpgradeCompletePageModel,
    var mFragment: UpgradeCompletePageFragment,
    var mInterface: UserUpgradeInterface
){
    /**
     * Shared with the callback, which reads local preferences from it before the call and writes
     * them after success.
     */
    private val prefs: PrefsDataSource = PrefsDataSource

    fun init(){
        val appBarUpdater = mInterface.getAppBarUpdater()
        appBarUpdater.setPageTitle("",false) //清空畫面title
        appBarUpdater.setPageTitleByRight("",  //右上角顯示"跳過"的按鈕
            BelveRenCoreInjects.getString(R.string.pp_sdk_skip),ContextCompat.getColor(mActivity, R.color.belveren_sdk_gray_686868))
        // Any other flow type, or null when no bundle was given, shows the page without contacting
        // the server.
        if(mModel.nextStepFlowType == NextStepFlowType.NextStep) {
            callUpdateMemberPreferencesApi()
        }
    }

    private fun callUpdateMemberPreferencesApi(){
        val networkApiProcess = mInterface.aquireNetworkApiProcess()
        // The process is initialised inside the coroutine before the call is made, and the whole
        // sequence runs off the main thread.
        CoroutineScope(Dispatchers.IO).launch { //IO模式,要用suspend的fun要在coroutine底下執行的
            val api = networkApiProcess.init()
            val call = MemberPreferencesHelper.newApiCall_UpdateMemberPreferences()
            val callback = newApiCallback_UpdateMemberPreferences(ApiCallBehavior.OnlyOne)
            networkApiProcess.callApi(api, call, callback)
        }
    }

    /**
     * Declared nested rather than inner, so it keeps the presenter as an explicit field to reach
     * its private prefs.
     */
    private class UpdateMemberPreferencesCallback(
        behavior: ApiCallBehavior,
        val presenter: UpgradeCompletePagePresenter
    ) :
        CommonApiCallback<ReqUpdateMemberPreferences, BaseResponse>(behavior) {

        /**
         * Set in prepareReqData; reading it in onResponseDataSuccess before that would throw
         * UninitializedPropertyAccessException.
         */
        private lateinit var req: ReqUpdateMemberPreferences

        override fun getResDataClass(): Class<BaseResponse> {
            return BaseResponse::class.java
        }

        override suspend fun prepareReqData(): ReqUpdateMemberPreferences? {
            // The local preferences go out with the step-100 registration (the upgrade) marked complete.
            val req = MemberPreferencesHelper.toReqUpdateMemberPreferences(
                MemberPreferencesHelper.getFromLocal(presenter.prefs).apply { IsRegisterCompleteByNextStep100 = 1 }
            )
            this.req = req //存起來到onResponseDataSuccess後更新沙盒資訊
            return req
        }

        /**
         * Local state is updated from the request that was sent, not from the response, so it
         * changes only after the server reports success.
         */
        override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {
            MemberPreferencesHelper.updateSharedPrefs(presenter.prefs, req) //更新沙盒資訊到本地檔案、以及LiveData
        }
    }

    fun newApiCallback_UpdateMemberPreferences(apiCallBehavior: ApiCallBehavior): CommonApiCallback<ReqUpdateMemberPreferences, BaseResponse> {
        return UpdateMemberPreferencesCallback(apiCallBehavior, this)
    }

    fun setBundle(bundle: Bundle?) {
        if (bundle != null) {
            mModel.nextStepFlowType= bundle.getSerializable(UpgradeCompletePageFragment.FIELD_NEXT_STEP_FLOW_TYPE) as NextStepFlowType
        }
    }

}
