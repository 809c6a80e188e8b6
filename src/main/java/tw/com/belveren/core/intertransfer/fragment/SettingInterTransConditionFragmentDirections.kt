/*
 * Exposes the verify-instructions navigation action as NavDirections that carry only its action
 * id, with no arguments.
 */
package tw.com.belveren.core.intertransfer.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tw.com.belveren.core.R

class SettingInterTransConditionFragmentDirections private constructor() {
  companion object {
    fun actionToVerifyInstructions(): NavDirections = ActionOnlyNavDirections(R.id.actionToVerifyInstructions)
  }
}
