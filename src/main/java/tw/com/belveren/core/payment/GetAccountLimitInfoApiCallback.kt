/*
 * Handles the account-limit response of the payment flow, using an empty BaseRequest. A monthly
 * available amount of exactly zero ends the flow with an alert. Any other amount hands on to the
 * member payment-info lookup, and the progress dialog keeps showing until that next step.
 */
package tw.com.belveren.core.payment

import android.app.Activity
import android.content.DialogInterface

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.ResGetAccountLimitInfo
import tw.com.belveren.core.other.SDKtoolActivity
import tw.com.belveren.core.ui.AlertUtil

class GetAccountLimitInfoApiCallback(
    private val apiProcess: NetworkApiProcess,
    private val activity: Activity
) : CommonApiCallback<BaseRequest, ResGetAccountLimitInfo>() {

    override suspend fun prepareReqData(): BaseRequest {
        return BaseRequest()
    }

    override suspend fun onResponseDataSuccess(resDecObj: ResGetAccountLimitInfo) {
        // Only exactly 0L stops here; any nonzero amount continues.
        if (resDecObj.monthAvailableExpendAmt == 0L) {
            apiProcess.uiComponent.hideProgressDialog()
            AlertUtil.show(
                activity,
                activity.resources.getString(R.string.belveren_sdk_payment_MonthAvailableExpendAmt_alert),
                DialogInterface.OnClickListener { _, _ ->
                    if(activity is SDKtoolActivity) {
                        activity.finish()
                    }
                })
        } else {
            // The progress dialog stays visible here, because GetMemberPaymentInfoApiCallback
            // hides it on both its success and error paths.
            PaymentUtility.onGetMemberPaymentInfo(activity, apiProcess)
        }
    }

    override suspend fun onError(e: Throwable) {
        // The base handling runs first, then the dialog is hidden so it is not left open after a
        // failure.
        super.onError(e)
        apiProcess.uiComponent.hideProgressDialog()
    }

    override fun getResDataClass(): Class<ResGetAccountLimitInfo> {
        return ResGetAccountLimitInfo::class.java
    }
}
