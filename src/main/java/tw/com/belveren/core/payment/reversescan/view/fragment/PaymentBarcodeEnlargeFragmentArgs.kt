/*
 * Carries the single navigation argument isBarcodeOrQrcode to the enlarge screen. It converts the
 * argument to and from a Bundle or a SavedStateHandle under the same key, so each pair of methods
 * round-trips.
 */
package tw.com.belveren.core.payment.reversescan.view.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaymentBarcodeEnlargeFragmentArgs(
  val isBarcodeOrQrcode: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isBarcodeOrQrcode", this.isBarcodeOrQrcode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isBarcodeOrQrcode", this.isBarcodeOrQrcode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentBarcodeEnlargeFragmentArgs {
      // Sets this class's loader on the bundle before any values are read from it.
      bundle.setClassLoader(PaymentBarcodeEnlargeFragmentArgs::class.java.classLoader)
      val __isBarcodeOrQrcode : Boolean
      // A missing key falls back to true, matching the constructor default, so the barcode is
      // shown.
      if (bundle.containsKey("isBarcodeOrQrcode")) {
        __isBarcodeOrQrcode = bundle.getBoolean("isBarcodeOrQrcode")
      } else {
        __isBarcodeOrQrcode = true
      }
      return PaymentBarcodeEnlargeFragmentArgs(__isBarcodeOrQrcode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentBarcodeEnlargeFragmentArgs {
      val __isBarcodeOrQrcode : Boolean?
      if (savedStateHandle.contains("isBarcodeOrQrcode")) {
        __isBarcodeOrQrcode = savedStateHandle["isBarcodeOrQrcode"]
        // Unlike fromBundle, a key that is present with a null value is rejected instead of
        // falling back to the default.
        if (__isBarcodeOrQrcode == null) {
          throw IllegalArgumentException("Argument \"isBarcodeOrQrcode\" of type boolean does not support null values")
        }
      } else {
        __isBarcodeOrQrcode = true
      }
      return PaymentBarcodeEnlargeFragmentArgs(__isBarcodeOrQrcode)
    }
  }
}
