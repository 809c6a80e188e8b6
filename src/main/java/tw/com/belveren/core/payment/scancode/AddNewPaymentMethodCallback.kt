/*
 * Forwards the two requests of the payment method selection dialog to the scan-code activity:
 * adding a method opens payment settings through the activity's launcher, and top-up is left to
 * the activity itself.
 */
package tw.com.belveren.core.payment.scancode

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethodListDialog

class AddNewPaymentMethodCallback(private val activity: NewPaymentScanCodeActivity) : SelectPaymentMethodListDialog.AddNewMethodCallback {
    override fun actionToAddNewPaymentMethod() {
        // 前往新增提款戶
        BelverenFunctionEntry.goToPaymentSetting(activity as BaseActivity, activity.paymentSettingActivityResultLauncher)
    }

    override fun actionToTopUp() {
        activity.goToTopUp()
    }
}
