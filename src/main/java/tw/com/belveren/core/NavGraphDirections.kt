/*
 * Builds the navigation action that takes a payment-confirmation object to the new payment confirm
 * screen. Callers get it from the companion factory, which wraps the argument in a private
 * NavDirections that supplies the action id and the argument bundle.
 */
package tw.com.belveren.core

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.belveren.core.socket.notification.BasePaymentConfirm

class NavGraphDirections private constructor() {
    private data class ActionToNewPaymentConfirmFragment(val data: BasePaymentConfirm?) : NavDirections {
        override val actionId = R.id.action_to_newPaymentConfirmFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The branch is chosen from the declared class, not from the value, so a null data
                // is still stored under the "data" key.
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
        fun actionToNewPaymentConfirmFragment(data: BasePaymentConfirm?): NavDirections =
            ActionToNewPaymentConfirmFragment(data)

    }
}
