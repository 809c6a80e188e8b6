/*
 * Click handler for the payment scan screen: it shows an alert, and confirming that alert unchecks
 * the activity's bonus switch.
 */
package tw.com.belveren.core.payment

import android.content.DialogInterface
import android.view.View
import tw.com.belveren.core.R
import tw.com.belveren.core.ui.AlertUtil

internal class BonusSwitchAlertListener(private val activity: PaymentScanQRcodeActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        // Only a positive-button listener is passed, so confirming is what turns the switch off.
        AlertUtil.show(
            context = activity,
            title = activity.getString(R.string.belveren_sdk_default_alert_title),
            message = activity.getString(R.string.belveren_sdk_payment_bonus_maintain),
            listenerPositiveButton = { di, i -> turnOffBonusSwitch(activity, di, i) },
            positiveButtonName = activity.getString(R.string.belveren_sdk_default_alert_btn_determine)
        )
    }

    private fun turnOffBonusSwitch(activity: PaymentScanQRcodeActivity, di: DialogInterface, i: Int) {
        activity.binding.bonusSwitch.isChecked = false
    }

}
