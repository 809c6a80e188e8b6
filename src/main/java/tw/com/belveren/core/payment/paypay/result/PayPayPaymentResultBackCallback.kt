package tw.com.belveren.core.payment.paypay.result

import androidx.activity.OnBackPressedCallback

/**
 * Enabled from creation, so it takes every back press on this screen.
 */
internal class PayPayPaymentResultBackCallback(
    private val activity: PayPayPaymentResultActivity,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // back press is handled by the activity
        activity.setBackEvent()
    }
}
