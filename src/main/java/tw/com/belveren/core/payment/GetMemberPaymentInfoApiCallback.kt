/*
 * Handles the member payment-info response, the last step of the payment lookup chain, and always
 * hides the progress dialog first. With no payment method, it offers to cancel or to open payment
 * settings. Otherwise, an SDKtoolActivity forwards to a QR page and finishes, while any other
 * activity starts security verification for a result.
 */
package tw.com.belveren.core.payment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent

import tw.com.belveren.core.R
import tw.com.belveren.core.accessible.originalpayment.PaymentQRcodeActivity
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo
import tw.com.belveren.core.scanner.ScanQRCodePageActivity
import tw.com.belveren.core.internal.EventType
import tw.com.belveren.core.internal.BelveRenEventBroadcaster
import tw.com.belveren.core.other.SDKtoolActivity
import tw.com.belveren.core.paymentsetting.view.PaymentSettingActivity
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.verify.VerifySecurityActivity
import tw.com.belveren.core.verify.VerifySecurityType

class GetMemberPaymentInfoApiCallback(
    private val apiProcess: NetworkApiProcess,
    private val activity: Activity
) : CommonApiCallback<BaseRequest, ResGetMemberPaymentInfo>() {

    override suspend fun prepareReqData(): BaseRequest {
        return BaseRequest()
    }

    override suspend fun onResponseDataSuccess(resDecObj: ResGetMemberPaymentInfo) {
        apiProcess.uiComponent.hideProgressDialog()
        // PaymentEmpty is given four payment fields of the response. A true result shows a
        // two-button alert.
        if (PaymentUtility.PaymentEmpty(
                resDecObj.belveRenInfo,
                resDecObj.acctLinkList,
                resDecObj.credtiCardList,
                resDecObj.bonusTypeList
            )) {
            AlertUtil.show(
                activity,
                activity.resources.getString(R.string.belveren_sdk_payment_no_paymentmethod),
                DialogInterface.OnClickListener { dialog, which ->
                    if (activity is SDKtoolActivity) {
                        // The switch event is broadcast before finishing, and only for this
                        // action.
                        if (activity.intent.action == "GOTO_PAYMENT_SWITCH_MYFAMIPAY")
                            BelveRenEventBroadcaster.sendEvent(activity, EventType.onSwitchMyFamiPay)
                        activity.finish()
                    }
                },
                activity.getString(R.string.belveren_sdk_payment_alert_btn_cancel),
                DialogInterface.OnClickListener { dialog, which ->
                    PaymentSettingActivity.onStartActivity(activity, PaymentSettingActivity.PAYMENT_TYPE_CREDIT_CARD)
                    // Unlike cancel, this button finishes the activity whatever its type, after
                    // the settings page has been started.
                    activity.finish()
                },
                activity.getString(R.string.belveren_sdk_payment_alert_btn_complete)
            )
        } else {
            LogUtil.log("付款", "安全驗證PaymentUtility mActivity = $activity")
            // An SDKtoolActivity goes straight to a QR page, while other activities must pass
            // security verification first.
            if (activity is SDKtoolActivity) {
                LogUtil.log("付款", "安全驗證PaymentUtility action = ${activity.intent.action}")
                // For example, action GOTO_SCAN_PAYMENT opens ScanQRCodePageActivity, and any
                // other action, null included, opens PaymentQRcodeActivity.
                val paymentIntent = Intent(
                    activity, if (activity.intent.action == "GOTO_SCAN_PAYMENT")
                        ScanQRCodePageActivity::class.java
                    else
                        PaymentQRcodeActivity::class.java
                )
                // The original action is copied so the next page runs the same flow.
                paymentIntent.action = activity.intent.action
                activity.startActivity(paymentIntent)
                // Finishing leaves the QR page in place of this screen.
                activity.finish()
            } else {

                // Reverse scan gets its own request code so that its verification result can be
                // told apart from the common case. The activity stays open to receive it.
                val isReverseScan =
                    activity.intent.action == "ACTION_TO_REVERSE_SCAN"
                VerifySecurityActivity.startActivityForResult(
                    activity,
                    if (isReverseScan) PaymentUtility.REQ_CODE_VERIFY_SECURITY_REVERSE_SCAN else PaymentUtility.REQ_CODE_VERIFY_SECURITY_COMMON,
                    VerifySecurityType.Common
                )
            }

        }
    }

    override suspend fun onError(e: Throwable) {
        super.onError(e)
        apiProcess.uiComponent.hideProgressDialog()
    }

    override fun getResDataClass(): Class<ResGetMemberPaymentInfo> {
        return ResGetMemberPaymentInfo::class.java
    }
}
