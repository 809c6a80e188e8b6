/*
 * Builds the navigation actions that leave the payment reverse fragment. The barcode-enlarge
 * action is a private data class, so callers reach it only through the companion factory, whose
 * flag defaults to true. The confirm action is handed straight to the graph-wide
 * NavGraphDirections.
 */
package tw.com.belveren.core.payment.reversescan.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import tw.com.belveren.core.NavGraphDirections
import tw.com.belveren.core.R
import tw.com.belveren.core.socket.notification.BasePaymentConfirm

class PaymentReverseFragmentDirections private constructor() {
  private data class ActionFragPaymentReverseToFragPaymentBarcodeEnlarge(
    val isBarcodeOrQrcode: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_frag_payment_reverse_to_frag_payment_barcode_enlarge

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key string is the property name, and whatever reads this argument must look it up
        // under exactly that key. The bundle is built fresh on each read of arguments.
        result.putBoolean("isBarcodeOrQrcode", this.isBarcodeOrQrcode)
        return result
        }
    }

  companion object {
    fun actionFragPaymentReverseToFragPaymentBarcodeEnlarge(isBarcodeOrQrcode: Boolean = true):
        NavDirections = ActionFragPaymentReverseToFragPaymentBarcodeEnlarge(isBarcodeOrQrcode)

    fun actionToNewPaymentConfirmFragment(data: BasePaymentConfirm): NavDirections =
            NavGraphDirections.actionToNewPaymentConfirmFragment(data)
    }
}
