/*
 * Supplies the argument-free navigation action from the accessible-function screen to the
 * accessible payment-code screen.
 */
package tw.com.belveren.core.accessible.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tw.com.belveren.core.R

class AccessibleFunctionFragmentDirections private constructor() {
    companion object {
        fun actionToAccessiblePaymentCodeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_accessiblePaymentCodeFragment)
    }
}
