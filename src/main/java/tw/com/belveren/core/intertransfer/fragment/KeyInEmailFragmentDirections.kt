/*
 * Supplies an argument-free NavDirections object for the actionToSettingCondition action, which is
 * reached only through the companion.
 */
package tw.com.belveren.core.intertransfer.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tw.com.belveren.core.R

public class KeyInEmailFragmentDirections private constructor() {
  public companion object {
    public fun actionToSettingCondition(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToSettingCondition)
  }
}
