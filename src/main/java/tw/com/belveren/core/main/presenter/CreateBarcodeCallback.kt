/*
 * Runs one barcode-creation request for the payment page. It shows the payment loading indicator
 * around the flow and builds the request from the presenter's model and carrier data. On success,
 * it renders the returned code as a barcode and resets the fragment's QR code countdown. On
 * failure, it shows the page's API error UI and passes the error to apiErrorPresenter. All view
 * and state access goes through the presenter, so its model, view, viewHolder and fragment must be
 * ready whenever the flow runs.
 */
package tw.com.belveren.core.main.presenter

import com.belveren.trackingsdk.tag

import kotlinx.coroutines.launch

import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.ReqCreateBarcode
import tw.com.belveren.core.api.res.model.ResCreateBarcode
import tw.com.belveren.core.util.AppUtil
import tw.com.belveren.core.util.EInvoiceUtil
import tw.com.belveren.core.util.QRCodeUtil
import tw.com.belveren.core.util.log.LogUtil

import v1.Beagle

class CreateBarcodeCallback(
    apiCallBehavior: ApiCallBehavior,
    private val presenter: HomePaymentAdapterPaymentPresenter
) :
    CommonApiCallback<ReqCreateBarcode, ResCreateBarcode>(apiCallBehavior) {
    override fun onFlowStart() {
        if (apiCallBehavior.shouldShowProgressDialog()) {
            presenter.view.showLoadingPayment(true)
        }
    }

    /**
     * paymentType and payID must already be set on the model, because a null in either throws from
     * !! before any request is built.
     */
    override suspend fun prepareReqData(): ReqCreateBarcode {
        // The receipt carrier comes from the member's stored e-invoice carrier outside, and from
        // EInvoiceUtil inside.
        if (!AppUtil.isInside(presenter.mActivity)) {

            // Both branches map bonusSwitch the same way: only true is sent as 1, and both false
            // and null are sent as 0.
            return ReqCreateBarcode(
                paymentType = presenter.mModel.paymentType.get()!!,
                payID = presenter.mModel.payID.get()!!,
                bonusID = presenter.mModel.bonusID.get(),
                bonusSwitch = if (presenter.mModel.bonusSwitch.get() == true) 1 else 0,
                carrierNum = EInvoiceUtil.getEInvoice(pref = presenter.prefs)
            )
        } else {
            return ReqCreateBarcode(
                paymentType = presenter.mModel.paymentType.get()!!,
                payID = presenter.mModel.payID.get()!!,
                bonusID = presenter.mModel.bonusID.get(),
                bonusSwitch = if (presenter.mModel.bonusSwitch.get() == true) 1 else 0,
                carrierNum = EInvoiceUtil.getEInvoice(
                    pref = presenter.prefs,
                    ppInvoice = presenter.mCarrier
                )
            )
        }
    }

    override suspend fun onResponseDataSuccess(resDecObj: ResCreateBarcode) {
        LogUtil.log("付款", "barcode = " + resDecObj.barcode)
        // Rendering and tagging run in a new coroutine on presenter.scope, so the countdown calls
        // below may run before the barcode is shown.
        presenter.scope.launch {
            val barCode = QRCodeUtil.BarcodePaymentNoMargin(resDecObj.barcode, false)
            presenter.viewHolder.setBarCode(barCode)
            tag(Beagle.EventTag.E7013)
        }
        // The countdown is cancelled first, then initialised and started, so each successful
        // response restarts it.
        presenter.mFragment.cancelCreateQRcodeCountDownTime()
        presenter.mFragment.initCreateQRcodeCountDownTime()
        presenter.mFragment.startCreateQRcodeCountDownTime()
    }

    override fun onFlowFinish() {
        if (apiCallBehavior.shouldHideProgressDialog()) {
            presenter.view.showLoadingPayment(false)
        }
    }

    /**
     * The loading indicator is hidden here whatever shouldHideProgressDialog says. The empty
     * lambda ignores what handleError passes back, and returning true marks the error as handled
     * here.
     */
    override suspend fun onErrorConsume(e: Throwable): Boolean {
        presenter.view.showLoadingPayment(false)
        tag(Beagle.EventTag.E7014)
        presenter.viewHolder.APIerrorUI(presenter.mFragment, presenter)
        apiErrorPresenter.handleError(e) { _, _ -> }
        return true
    }

    override fun getResDataClass(): Class<ResCreateBarcode> {
        return ResCreateBarcode::class.java
    }
}
