/*
 * Click handler that shows a reminder saying the bonus is under maintenance, and whose dialog
 * click listener unchecks the activity's bonus switch so the toggle does not stay on.
 */
package tw.com.belveren.core.accessible.originalpayment

import android.view.View

import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.ui.AlertUtil

internal class BonusSwitchAlertListener(
    private val activity: PaymentScanQRcodeActivity,
) : (View) -> Unit {

    override fun invoke(view: View) {
        val title = BelveRenCoreInjects.getString(R.string.pp_sdk_remind)
        val message = BelveRenCoreInjects.getString(R.string.pp_sdk_bonus_is_maintaining)
        // Title, message and button text come from the injected string lookup.
        AlertUtil.show(
            activity, title, message,
            { _, _ -> activity.binding.bonusSwitch.isChecked = false },
            BelveRenCoreInjects.getString(R.string.pp_sdk_ok),
        )
    }
}
