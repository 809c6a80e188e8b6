/*
 * Builds a click handler that shows a maintenance alert and unchecks the bonus switch when the
 * alert's listener fires.
 */
package tw.com.belveren.core.payment

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import com.google.android.material.switchmaterial.SwitchMaterial
import tw.com.belveren.core.R
import tw.com.belveren.core.ui.AlertUtil

/**
 * Returns a lambda, so each click opens a new alert with strings taken from mActivity.
 */
internal fun bonusSwitchClickListener(mActivity: Activity, bonusSwitch: SwitchMaterial): (View) -> Unit = {
    AlertUtil.show(
        mActivity,
        mActivity.getString(R.string.belveren_sdk_default_alert_title),
        mActivity.getString(R.string.belveren_sdk_payment_bonus_maintain),
        DialogInterface.OnClickListener { dialog, which -> bonusSwitch.isChecked = false },
        mActivity.getString(R.string.belveren_sdk_default_alert_btn_determine)
    )
}
