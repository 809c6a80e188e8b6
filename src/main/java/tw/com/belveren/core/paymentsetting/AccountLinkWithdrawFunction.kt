/*
 * Fetches the user's bound bank accounts and, if any exist, opens the withdrawal screen; otherwise
 * it asks the user to bind an account first. doGetBindAccountList runs a NetworkApiProcess on
 * MainScope with a progress display, pairing a call object that queries the member service with a
 * callback that builds the request and handles the decoded reply. The fromJS flag, captured by the
 * callback, decides how the withdrawal screen is started.
 */
package tw.com.belveren.core.paymentsetting

import android.content.DialogInterface
import android.content.Intent

import kotlinx.coroutines.MainScope

import retrofit2.Response

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqGetBindAccountList
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResGetBindAccountList
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.paymentsetting.model.AddAclFunction
import tw.com.belveren.core.paymentsetting.view.addacl.AccountLinkBankSelectActivity
import tw.com.belveren.core.paymentsetting.view.withdrow.AclWithdrawActivity
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil

class AccountLinkWithdrawFunction(var mActivity: BaseActivity) {
    companion object {
        /**
         * Set as the intent action only when the withdrawal screen is opened with fromJS true.
         */
        const val GOTOWITHDRAWFROMJS = "GoToWithDrawFromJS"
    }

    /**
     * Returns at once; the result is handled later in the callback's onResponseDataSuccess.
     */
    fun doGetBindAccountList(fromJS: Boolean) {
        // 呼叫 Api 取得已綁定的銀行帳戶清單
        val networkApiProcess = NetworkApiProcess(mActivity)
        MainScope().launchProgress(networkApiProcess.uiComponent) {
            networkApiProcess.callApi(networkApiProcess.init(),
                    newApiCall_GetBindAccountList(),
                    newApiCallback_GetBindAccountList(fromJS)
            )
        }
    }


    internal fun newApiCall_GetBindAccountList(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                // Sends the prepared request data and headers to the member service's
                // bind-account-list endpoint.
                return apiServiceGetter.getMember(ctx).getBindAccountList(reqParams.data, reqHeaders)
            }
        }
    }

    internal fun newApiCallback_GetBindAccountList(fromJS: Boolean): CommonApiCallback<ReqGetBindAccountList, ResGetBindAccountList> {
        return object : CommonApiCallback<ReqGetBindAccountList, ResGetBindAccountList>() {
            override suspend fun prepareReqData(): ReqGetBindAccountList {
                // The request is always built with the value 0, whatever the caller passed.
                return ReqGetBindAccountList(0)
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResGetBindAccountList) {
                // Any non-empty list counts as bound, so even one account leads to withdrawal.
                if (resDecObj.bankList.isNotEmpty()) {
                    if (fromJS) {
                        // Started for a result with request code 301, so the host activity stays
                        // open and gets the result.
                        mActivity.startActivityForResult(Intent(mActivity, AclWithdrawActivity::class.java).setAction(GOTOWITHDRAWFROMJS), 301)
                    } else {
                        //進入提領功能
                        mActivity.startActivity(
                            Intent(
                                mActivity, AclWithdrawActivity::class.java
                            )
                        )
                        // Finishing the host removes it from the back stack, so Back from
                        // withdrawal does not return here.
                        mActivity.finish()
                    }
                } else {
                    LogUtil.log("銀行","空")
                    //進入綁定銀行帳戶
                    //跳轉設定支付帷號頁面
                    val selectallstore_dialog_content = mActivity.resources.getString(R.string.belveren_sdk_accountlink_withdraw_check_alert)
                    // Cancel has no action of its own, leaving the user on the current screen.
                    val preJSCallback_btn_CancelClick = DialogInterface.OnClickListener { dialog, which -> }//取消鍵不會有 Action
                    val selectallstore_dialog_btnCancelText = mActivity.getString(R.string.belveren_sdk_default_alert_btn_cancel)
                    // Confirm opens bank selection in WITHDRAW mode, with null as the third
                    // argument.
                    val preJSCallback_btn_Click = DialogInterface.OnClickListener { dialog, which ->
                        AccountLinkBankSelectActivity.startActivity(mActivity, AddAclFunction.WITHDRAW, null)
                    }

                    val selectallstore_dialog_btnConfirmText = mActivity.getString(R.string.belveren_sdk_accountlink_withdraw_check_set)
                    AlertUtil.show_withdraw(mActivity, selectallstore_dialog_content, preJSCallback_btn_CancelClick, selectallstore_dialog_btnCancelText, preJSCallback_btn_Click, selectallstore_dialog_btnConfirmText)
                }
            }

            override fun getResDataClass(): Class<ResGetBindAccountList> = ResGetBindAccountList::class.java
        }
    }
}
