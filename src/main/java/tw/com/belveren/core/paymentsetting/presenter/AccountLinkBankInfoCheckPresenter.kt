/*
 * Checks a bank account for linking by sending the user's details to the server while a progress
 * UI is shown, then sends the user on according to the reply. checkBankAccount builds the request
 * from the model's observable fields inside the launched coroutine. It hands NetworkApiProcess a
 * call object that performs the request and a callback that supplies the same request object. On a
 * success code the callback opens SMS verification when no redirect URL came back, or a web view
 * otherwise. Any other code that reaches it opens the failed-result screen. The caller's launcher
 * is only passed through to the SMS verification screen.
 */
package tw.com.belveren.core.paymentsetting.presenter

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.MainScope
import retrofit2.Response
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.constant.ApiRtnCode
import tw.com.belveren.core.api.req.model.ReqCheckBankAccount
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResCheckBankAccount
import tw.com.belveren.core.paymentsetting.model.AccountLinkBankInfoCheckModel
import tw.com.belveren.core.paymentsetting.model.AccountLinkOtpDeepLinkObject
import tw.com.belveren.core.paymentsetting.model.AddPaymentMethodResult.Companion.toFailedResult
import tw.com.belveren.core.paymentsetting.view.PaymentSettingAddResultActivity
import tw.com.belveren.core.paymentsetting.view.addacl.otpway.AclInfoCheckActivity
import tw.com.belveren.core.paymentsetting.view.addacl.otpway.AclSMSVerifyActivity
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.util.launchProgress
import v1.Beagle

internal class AccountLinkBankInfoCheckPresenter(var mActivity: AclInfoCheckActivity, var mModel: AccountLinkBankInfoCheckModel) {

    fun checkBankAccount(launcher: ActivityResultLauncher<Intent>) {
        tag(Beagle.ActionTag.A2191)

        val process = NetworkApiProcess(mActivity)
        MainScope().launchProgress(process.uiComponent) {
            val req = ReqCheckBankAccount(
                mModel.fieldIdno.get(),
                mModel.linkType.get(),
                mModel.BelveRenAccount.get(),
                mModel.birthDay.get(),
                mModel.BankCode.get(),
                mModel.BankAccount.get()
            )

            with(process) {
                callApi(
                    init(),
                    newApiCall_CheckBankAccount(),
                    newApiCallback_CheckBankAccount(req, launcher)
                )
            }
        }
    }

    private fun newApiCall_CheckBankAccount(): CommonApiCall = object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> {
            // Sends the body and headers held by the CommonApiCall base rather than building them
            // here.
            return apiServiceGetter.getMember(ctx).checkBankAccount(
                reqParams.data,reqHeaders)
        }
    }

    private fun newApiCallback_CheckBankAccount(req: ReqCheckBankAccount, launcher: ActivityResultLauncher<Intent>): CommonApiCallback<ReqCheckBankAccount, ResCheckBankAccount> = object : CommonApiCallback<ReqCheckBankAccount, ResCheckBankAccount>() {
        override fun getResDataClass(): Class<ResCheckBankAccount>
            = ResCheckBankAccount::class.java

        override suspend fun prepareReqData(): ReqCheckBankAccount {
            // Returns the request captured in checkBankAccount. That same object is later passed
            // to the SMS screen or stored on the deep-link object, so all three see identical
            // values.
            return req
        }

        override suspend fun onResponseDataSuccess(resDecObj: ResCheckBankAccount) {
            // Non-SUCCESS codes can arrive here because isResponseDataSuccess below lets them
            // through, so the else branch is where business-level failures are handled.
            if (resDecObj.rtnCode == ApiRtnCode.SUCCESS) {

                // redirectUrl 空白則走簡訊驗證，否則開 webview
                if (resDecObj.redirectUrl.isNullOrBlank()) {
                    AclSMSVerifyActivity.launchActivity(mActivity, req, resDecObj, launcher)
                } else {

                    // The bank name argument combines both short names, for example "Name (EN)".
                    // The resulting string is shown as the web view's alert message.
                    val title = mActivity.getString(R.string.pp_sdk_check_add_account_by_bank, "${resDecObj.bankShortName} (${resDecObj.bankShortNameEN})")

                    // The redirect URL is passed through WebViewUtil before opening, so the opened
                    // address may differ from the raw value in the response.
                    val url = WebViewUtil.webViewTransferUrl(resDecObj.redirectUrl)
                    // The request and response are put on AccountLinkOtpDeepLinkObject only when
                    // afterAction fires, not when the web view opens.
                    IntentUtil.openWebView(mActivity, url = url, afterAction = {
                        AccountLinkOtpDeepLinkObject.request = req
                        AccountLinkOtpDeepLinkObject.response = resDecObj
                    }, alertMsg = title)
                }
            } else {
                PaymentSettingAddResultActivity.onStartActivity(mActivity, resDecObj.toFailedResult())
            }
        }

        // A reply counts as successful if the base check passes or if its return code is not one
        // of the common exception codes. Ordinary business failures therefore reach
        // onResponseDataSuccess and its failed-result screen instead of the common error handling.
        override fun isResponseDataSuccess(resDecObj: BaseResponse, resJson: String): Boolean {
            return super.isResponseDataSuccess(resDecObj, resJson) || !apiErrorPresenter.isCommonResRtnCodeException(resDecObj)
        }
    }

}
