/*
 * Routes the payment-method dialog's two actions: adding a method opens payment settings, and
 * topping up is handed to the traffic QR fragment.
 */
package tw.com.belveren.core.trafficqr.view.fragment

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethodListDialog

internal class PaymentMethodDialogCallback(
    private val dialog: SelectPaymentMethodListDialog,
    private val fragment: TrafficQrFragment
) : SelectPaymentMethodListDialog.AddNewMethodCallback {
    override fun actionToAddNewPaymentMethod() {
        // The settings result returns through the fragment's launcher rather than the dialog's.
        // The cast throws ClassCastException if the dialog's activity is not a BaseActivity.
        BelverenFunctionEntry.goToPaymentSetting(
            mActivity = dialog.requireActivity() as BaseActivity,
            activityResultLauncher = fragment.paymentSettingActivityResultLauncher
        )
    }

    override fun actionToTopUp() {
        // No top-up logic runs here; the fragment's goToTopUp handles it.
        fragment.goToTopUp()
    }
}
