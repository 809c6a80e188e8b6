/*
 * Starts the switch binding and the membership check as two sibling coroutines in the receiver
 * scope, and returns only the second job.
 */
package tw.com.belveren.core.payment

import androidx.databinding.ObservableField
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.user.UserPermissions

// Returns the job of the membership check, launched after the switch binding.
internal fun CoroutineScope.setBonusSwitch(
    bonusSwitchField: ObservableField<Boolean>,
    bonusSwitch: SwitchMaterial,
    prefsDataSource: PrefsDataSource,
    userPermissions: UserPermissions
): Job {
    // Both launches start concurrently, so the binding may finish after the check, and this job
    // can be cancelled only through the scope.
    launch { bindBonusSwitch(bonusSwitchField, bonusSwitch, prefsDataSource) }
    return launch { hideIfNotFamiMember(bonusSwitch, userPermissions) }
}
