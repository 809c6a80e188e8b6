/*
 * Applies a method picked in the selector dialog by writing its pay ID, type and info into the
 * activity's model, then redrawing the payment UI and rechecking the money.
 */
package tw.com.belveren.core.accessible.originalpayment

import tw.com.belveren.core.api.res.model.DefaultPayInfo
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethodListDialog

internal class PaymentMethodChangeCallback(
    private val activity: PaymentScanQRcodeActivity,
) : SelectPaymentMethodListDialog.ChangePaymentMethodCallback {

    override fun changedPaymentMethodSelected(defaultPayInfo: DefaultPayInfo) {
        activity.mModel.run {
            payID.set(defaultPayInfo.payID)
            paymentType.set(defaultPayInfo.paymentType)
            resGetForwardScanInfo.defaultPayInfo = defaultPayInfo
        }
        // The model is updated first so that the UI refresh and money check both read the newly
        // chosen method.
        activity.setPaymentUI(activity.mModel.resGetForwardScanInfo)
        activity.mPresenter.checkMoney()
    }
}
