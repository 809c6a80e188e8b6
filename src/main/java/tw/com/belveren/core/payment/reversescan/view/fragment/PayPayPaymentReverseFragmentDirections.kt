/*
 * Navigation directions from the reverse-scan payment fragment to the payment confirmation screen.
 * One factory forwards to NavGraphDirections' global action. The other builds a local action with
 * this fragment's own action id, which puts its BasePaymentConfirm into a fresh Bundle under
 * "data" each time arguments is read.
 */
package tw.com.belveren.core.payment.reversescan.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.belveren.core.NavGraphDirections
import tw.com.belveren.core.R
import tw.com.belveren.core.socket.notification.BasePaymentConfirm

class PayPayPaymentReverseFragmentDirections private constructor() {
  private data class ActionPayPayPaymentReverseFragmentToNewPaymentConfirmFragment(
    val `data`: BasePaymentConfirm?
  ) : NavDirections {
    override val actionId: Int = R.id.action_payPayPaymentReverseFragment_to_newPaymentConfirmFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This check runs when arguments is read, not at construction. So a type implementing
        // neither interface fails with UnsupportedOperationException only at navigation time. A
        // null data is stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(BasePaymentConfirm::class.java)) {
          result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BasePaymentConfirm::class.java)) {
          result.putSerializable("data", this.data as Serializable?)
        } else {
          throw UnsupportedOperationException(BasePaymentConfirm::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionToNewPaymentConfirmFragment(`data`: BasePaymentConfirm?): NavDirections =
        NavGraphDirections.actionToNewPaymentConfirmFragment(data)

    fun actionPayPayPaymentReverseFragmentToNewPaymentConfirmFragment(`data`: BasePaymentConfirm?):
        NavDirections = ActionPayPayPaymentReverseFragmentToNewPaymentConfirmFragment(data)
  }
}
