/*
 * Loads login info, then sends the user to one of two fail pages chosen by permissions. setBundle
 * copies AccountLinkCompleteResultData from the bundle into the model, and the routing that
 * follows the API call reads aclInfo and message from that data. init starts a coroutine on the
 * Main dispatcher that runs the GetLoginInfo call with its paired callback. It then checks
 * UserPermissions to pick the page.
 */
package tw.com.belveren.core.other.presenter

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.ResGetLoginInfo
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.other.AccountLinkCompleteResultData
import tw.com.belveren.core.other.model.AccountLinkCompleteResultModel
import tw.com.belveren.core.other.view.AccountLinkCompleteResultActivity
import tw.com.belveren.core.user.UserPermissions

class AccountLinkCompleteResultPresenter(var mActivity: AccountLinkCompleteResultActivity, var mModel: AccountLinkCompleteResultModel) {

    fun init() {
        callApiGetLoginInfo()
    }

    fun setBundle(bundle: Bundle?) {
        // If the bundle is null, or the lookup returns null, the model keeps whatever data it
        // already held.
        bundle?.getSerializableObject(
            AccountLinkCompleteResultActivity.FIELD_ACCOUNT_LINK_COMPLETE_RESULT_DATA,
            AccountLinkCompleteResultData::class.java
        )?.let { mModel.accountLinkCompleteResultData = it }
    }

    // ApiCall GetLoginInfo
    private fun callApiGetLoginInfo() {
        val apiProcess = NetworkApiProcess(mActivity)
        CoroutineScope(Dispatchers.Main).launch {
            // The branch below runs only after callApi returns, so the permission check follows
            // the login-info request.
            apiProcess.callApi(apiProcess.init(), newApiCall_GetLoginInfo(), newApiCallback_GetLoginInfo(ApiCallBehavior.OnlyOne))

            // When isTransfer is true, the bind fail page opens; otherwise the upgrade fail page
            // opens. Both pages receive the same aclInfo and message.
            if (UserPermissions(mActivity).init().isTransfer()) {
                mActivity.onPageBindAccountLinkFail(  // 綁卡
                    mModel.accountLinkCompleteResultData.aclInfo,
                    mModel.accountLinkCompleteResultData.message
                )
            } else {
                mActivity.onPageBindAccountLinkUpgradeFail(  // 綁卡升規
                    mModel.accountLinkCompleteResultData.aclInfo,
                    mModel.accountLinkCompleteResultData.message
                )
            }
        }
    }
    internal fun newApiCall_GetLoginInfo(): CommonApiCall = GetLoginInfoApiCall()
    internal fun newApiCallback_GetLoginInfo(apiCallBehavior: ApiCallBehavior): CommonApiCallback<BaseRequest, ResGetLoginInfo> = GetLoginInfoApiCallback(apiCallBehavior)
}
