/*
 * Relays the payment method selector dialog's two add-new actions to the scan activity, either
 * opening payment settings through the activity's result launcher or starting a top-up.
 */
package tw.com.belveren.core.accessible.originalpayment

import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethodListDialog

internal class AddNewPaymentMethodCallback(
    private val activity: PaymentScanQRcodeActivity,
) : SelectPaymentMethodListDialog.AddNewMethodCallback {
    override fun actionToAddNewPaymentMethod() {
        BelverenFunctionEntry.goToPaymentSetting(activity, activity.paymentSettingActivityResultLauncher)
    }

    override fun actionToTopUp() {
        activity.goToTopUp()
    }
}
