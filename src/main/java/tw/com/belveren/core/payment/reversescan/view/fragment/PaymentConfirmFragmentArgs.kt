/*
 * Carries one nullable BasePaymentConfirm navigation argument under the key "data" and converts it
 * to and from a Bundle or a SavedStateHandle. Each conversion checks the declared class at
 * runtime: Parcelable is tried first, then Serializable, and UnsupportedOperationException is
 * thrown if neither applies. When reading, the key must be present, but its value may be null; a
 * missing key throws IllegalArgumentException. toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle, through the shared "data" key.
 */
package tw.com.belveren.core.payment.reversescan.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import tw.com.belveren.core.socket.notification.BasePaymentConfirm

data class PaymentConfirmFragmentArgs(
  val `data`: BasePaymentConfirm?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable wins when the type implements both interfaces. The check uses the declared class
    // rather than the value, so every call takes the same branch, even when data is null.
    if (Parcelable::class.java.isAssignableFrom(BasePaymentConfirm::class.java)) {
      result.putParcelable("data", this.`data` as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BasePaymentConfirm::class.java)) {
      result.putSerializable("data", this.`data` as Serializable?)
    } else {
      throw UnsupportedOperationException(BasePaymentConfirm::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BasePaymentConfirm::class.java)) {
      result.set("data", this.`data` as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BasePaymentConfirm::class.java)) {
      result.set("data", this.`data` as Serializable?)
    } else {
      throw UnsupportedOperationException(BasePaymentConfirm::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentConfirmFragmentArgs {
      // The class loader is set before reading so that app-defined Parcelable classes in the
      // bundle can be instantiated during unmarshalling.
      bundle.classLoader = PaymentConfirmFragmentArgs::class.java.classLoader
      val __data : BasePaymentConfirm?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(BasePaymentConfirm::class.java) ||
            Serializable::class.java.isAssignableFrom(BasePaymentConfirm::class.java)) {
          __data = bundle.get("data") as BasePaymentConfirm?
        } else {
          throw UnsupportedOperationException(BasePaymentConfirm::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return PaymentConfirmFragmentArgs(__data)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentConfirmFragmentArgs {
      val __data : BasePaymentConfirm?
      if (savedStateHandle.contains("data")) {
        if (Parcelable::class.java.isAssignableFrom(BasePaymentConfirm::class.java) ||
            Serializable::class.java.isAssignableFrom(BasePaymentConfirm::class.java)) {
          __data = savedStateHandle.get<BasePaymentConfirm?>("data")
        } else {
          throw UnsupportedOperationException(BasePaymentConfirm::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return PaymentConfirmFragmentArgs(__data)
    }
  }
}
