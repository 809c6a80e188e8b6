/*
 * Exposes, from this screen, the graph-wide action to the payment confirm screen by delegating to
 * NavGraphDirections with the given BasePaymentConfirm.
 */
package tw.com.belveren.core.payment.reversescan.view.fragment

import androidx.navigation.NavDirections
import tw.com.belveren.core.NavGraphDirections
import tw.com.belveren.core.socket.notification.BasePaymentConfirm

class PaymentBarcodeEnlargeFragmentDirections private constructor() {
  companion object {
    fun actionToNewPaymentConfirmFragment(data: BasePaymentConfirm): NavDirections =
        NavGraphDirections.actionToNewPaymentConfirmFragment(data)
  }
}
