/*
 * Checks membership on the IO dispatcher and hides the bonus switch for non-members.
 */
package tw.com.belveren.core.payment

import android.view.View
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.belveren.core.user.UserPermissions

internal suspend fun hideIfNotFamiMember(
    bonusSwitch: SwitchMaterial,
    userPermissions: UserPermissions
) {
    val isFamiMember =
        withContext(Dispatchers.IO) {
            userPermissions.isBindFamiMember()
        }
    // INVISIBLE keeps the switch's layout space, and members keep their current visibility.
    if (!isFamiMember) bonusSwitch.visibility = View.INVISIBLE
}
