/*
 * Sends the e-invoice carrier kept in prefs.customEInvoice to the server for verification. The
 * payment loading indicator is shown and hidden around the call as the ApiCallBehavior allows. On
 * success the stored carrier is cleared. Return-code errors are consumed here, and one code raises
 * an alert that opens the e-invoice settings screen. Other errors fall back to the base handling.
 */
package tw.com.belveren.core.main.presenter

import android.app.Activity
import android.content.Context

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.constant.ApiRtnCode
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.req.model.ReqVerifyCellPhoneCarrier
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.invoice.EInvoiceSettingActivity
import tw.com.belveren.core.ui.AlertUtil

@Suppress("DEPRECATION_ERROR") // the carrier kept on the device, which this older home page still verifies
class VerifyCellPhoneCarrierCallback(apiCallBehavior: ApiCallBehavior, private val presenter: HomePaymentAdapterPaymentPresenter) :
    CommonApiCallback<ReqVerifyCellPhoneCarrier, BaseResponse>(apiCallBehavior) {

    override fun onFlowStart() {
        if (apiCallBehavior.shouldShowProgressDialog()) {
            presenter.view.showLoadingPayment(true)
        }
    }

    override suspend fun prepareReqData(): ReqVerifyCellPhoneCarrier {
        // The request is built from whatever carrier prefs holds when the call starts.
        return ReqVerifyCellPhoneCarrier(presenter.prefs.customEInvoice)
    }

    override suspend fun onResponseDataSuccess(resJson: String) {
        // The response body is not inspected. Reaching this method is enough to clear the stored
        // carrier.
        presenter.prefs.customEInvoice = ""
    }

    override fun getResDataClass() = BaseResponse::class.java

    override fun onFlowFinish() {
        if (apiCallBehavior.shouldHideProgressDialog()) {
            presenter.view.showLoadingPayment(false)
        }
    }

    override suspend fun onErrorConsume(e: Throwable): Boolean {
        // Only return-code errors carry a responseData to check. Network and parse failures go to
        // the inherited handling.
        if (e !is ResRtnCodeException) {
            return super.onErrorConsume(e)
        }

        // 10103209: the carrier does not exist
        if (e.responseData.rtnCode == ApiRtnCode.CarrierIsNotInMOF) {
            // The carrier is cleared only on success, so the button hands the rejected value,
            // still held in prefs, to the settings screen.
            AlertUtil.show(
                presenter.mActivity as Context,
                R.string.belveren_sdk_default_alert_title,
                R.string.text_carrier_is_not_exist_alert_content,
                { _, _ ->
                    EInvoiceSettingActivity.onStartActivity(
                        presenter.mActivity as Activity,
                        presenter.prefs.customEInvoice)
                },
                R.string.text_carrier_is_not_exist_alert_btn)
        }
        // Every ResRtnCodeException is reported as consumed. Codes other than the carrier one end
        // with no alert and no base handling.
        return true
    }
}
