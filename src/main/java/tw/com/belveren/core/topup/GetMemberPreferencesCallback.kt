/*
 * Loads member preferences, stores the preferred top-up account ID in the activity model and then
 * requests the bind account list. That list's callback reads the ID to choose which bank to show,
 * so this request has to finish first. The raw preferences JSON is also saved locally.
 */
package tw.com.belveren.core.topup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.ResGetMemberPreferences
import tw.com.belveren.core.prefs.MemberPreferencesHelper
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.util.log.LogUtil

class GetMemberPreferencesCallback(private val activity: TopUpAccountLinkActivity) :
    CommonApiCallback<BaseRequest, ResGetMemberPreferences>() {
    override fun getResDataClass() = ResGetMemberPreferences::class.java

    override suspend fun prepareReqData(): BaseRequest {
        return BaseRequest()
    }

    override suspend fun onResponseDataSuccess(resJson: String) {
        MemberPreferencesHelper.getFromJson(resJson).let {
            activity.mModel.topUpAccountID.set(it.TopUpAccountID)
            LogUtil.log("儲值","取得偏好TopUpAccountID = ${activity.mModel.topUpAccountID.get()}")
            // The ID is set before this call so that GetBindAccountListCallback can match banks
            // against it.
            activity.callAPI_GetBindAccountList()
            // Saving runs on an IO coroutine that nothing waits for, so the list request above is
            // not held up by the write.
            CoroutineScope(Dispatchers.IO).launch {
                PrefsDataSource.setMemberPreferences(resJson)
            }
        }
    }

    override suspend fun onError(e: Throwable) {
        super.onError(e)
        activity.mApiProcess.uiComponent.hideProgressDialog()
    }
}
