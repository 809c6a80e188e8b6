/*
 * Builds the argument-free NavDirections for actionToAccessibleCPCVFragment; the private
 * constructor leaves the companion factory as the only entry.
 */
package tw.com.belveren.core.accessible.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import tw.com.belveren.core.R

class AccessibleDirectionsDialogFragmentDirections private constructor() {
    companion object {
        fun actionToAccessibleCPCVFragment(): NavDirections = ActionOnlyNavDirections(R.id.actionToAccessibleCPCVFragment)
    }
}
