/*
 * Fetches the member's preferences, copies the top-up account ID into the activity's model, then
 * calls the activity's callAPI_GetBindAccountList and saves the raw JSON on an IO coroutine; on
 * error it hides the activity's progress dialog after the base handling.
 */
package tw.com.belveren.core.wallet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.ResGetMemberPreferences
import tw.com.belveren.core.prefs.MemberPreferencesHelper
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.util.log.LogUtil

class WalletStoredAccountLinkGetMemberPreferencesCallback(private val activity: WalletStoredAccountLinkActivity) : CommonApiCallback<BaseRequest, ResGetMemberPreferences>() {

    override suspend fun prepareReqData(): BaseRequest {
        return BaseRequest()
    }

    /**
     * Takes the raw JSON rather than a decoded object, so the same string is both parsed and
     * stored unchanged.
     */
    override suspend fun onResponseDataSuccess(resJson: String){
        val memberPreferences = MemberPreferencesHelper.getFromJson(resJson)

        // Set before callAPI_GetBindAccountList runs, so that call starts with the model already
        // holding the preference value.
        activity.mModel.TopUpAccountID.set(memberPreferences.TopUpAccountID)
        LogUtil.log("儲值","取得偏好TopUpAccountID = " + activity.mModel.TopUpAccountID.get().toString())
        activity.callAPI_GetBindAccountList()

        // Persist the raw preferences in the background
        CoroutineScope(Dispatchers.IO).launch {
            PrefsDataSource.setMemberPreferences(resJson)
        }
    }

    override suspend fun onError(e: Throwable) {
        super.onError(e)

        // Only this error path hides the dialog; on success this callback leaves it showing.
        activity.mApiProcess.uiComponent.hideProgressDialog()
    }

    override fun getResDataClass(): Class<ResGetMemberPreferences> {
        return ResGetMemberPreferences::class.java
    }
}
