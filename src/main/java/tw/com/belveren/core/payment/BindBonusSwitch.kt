/*
 * Reads the stored payment switch status on the IO dispatcher, logs it, and then updates the
 * observable field and the switch on the caller's context.
 */
package tw.com.belveren.core.payment

import androidx.databinding.ObservableField
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.util.log.LogUtil

internal suspend fun bindBonusSwitch(
    bonusSwitchField: ObservableField<Boolean>,
    bonusSwitch: SwitchMaterial,
    prefsDataSource: PrefsDataSource
) {
    val status: String = withContext(Dispatchers.IO) {
        prefsDataSource.getPaymentSwitchStatus()
    }
    LogUtil.log("付款", "點數開關 = $status")
    // An empty status and any value other than "1" both leave the field false, and the switch is
    // enabled in either case.
    if (status == "") {
        bonusSwitchField.set(false)
        bonusSwitch.isEnabled = true
    } else {
        bonusSwitchField.set(status == "1")
        bonusSwitch.isEnabled = true
    }
}
