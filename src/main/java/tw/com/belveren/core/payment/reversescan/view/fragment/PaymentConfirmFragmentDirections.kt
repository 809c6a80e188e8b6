/*
 * Builds this screen's navigation action by delegating to NavGraphDirections with the same
 * nullable data; the private constructor leaves only this factory.
 */
package tw.com.belveren.core.payment.reversescan.view.fragment

import androidx.navigation.NavDirections
import tw.com.belveren.core.NavGraphDirections
import tw.com.belveren.core.socket.notification.BasePaymentConfirm

class PaymentConfirmFragmentDirections private constructor() {
  companion object {
    fun actionToNewPaymentConfirmFragment(data: BasePaymentConfirm?): NavDirections =
        NavGraphDirections.actionToNewPaymentConfirmFragment(data)
  }
}
