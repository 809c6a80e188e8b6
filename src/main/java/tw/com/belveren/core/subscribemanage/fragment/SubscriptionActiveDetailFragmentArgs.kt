/*
 * Packs and unpacks a fragment's two navigation arguments, an optional payment cycle name and a
 * required subscription detail, to and from either a Bundle or a SavedStateHandle. The writers and
 * readers use the same string keys, so any key renamed on one side must be renamed on the other.
 * The detail is stored as Parcelable when its class implements that interface, as Serializable
 * otherwise, and any other class makes every method throw. Reading demands that both keys exist.
 * The name's value may be null, but a null detail is rejected.
 */
package tw.com.belveren.core.subscribemanage.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import tw.com.belveren.core.api.res.model.ResGetSubscriptionDetail

data class SubscriptionActiveDetailFragmentArgs(
  val paymentCycleName: String?,
  val subscriptionDetail: ResGetSubscriptionDetail,
) : NavArgs {
  /**
   * The suppression covers the casts below, which are reached only after the isAssignableFrom
   * check has confirmed the class implements that interface.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null name is still stored under its key, so fromBundle's containsKey check passes and
    // gives back null rather than throwing.
    result.putString("paymentCycleName", this.paymentCycleName)
    // Parcelable is tested first, so a class that implements both interfaces is always written as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ResGetSubscriptionDetail::class.java)) {
      result.putParcelable("subscriptionDetail", this.subscriptionDetail as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ResGetSubscriptionDetail::class.java)) {
      result.putSerializable("subscriptionDetail", this.subscriptionDetail as Serializable)
    } else {
      throw UnsupportedOperationException(ResGetSubscriptionDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // These keys match those read by fromSavedStateHandle. A null name is set under the key, so
    // contains still reports it present.
    result.set("paymentCycleName", this.paymentCycleName)
    if (Parcelable::class.java.isAssignableFrom(ResGetSubscriptionDetail::class.java)) {
      result.set("subscriptionDetail", this.subscriptionDetail as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ResGetSubscriptionDetail::class.java)) {
      result.set("subscriptionDetail", this.subscriptionDetail as Serializable)
    } else {
      throw UnsupportedOperationException(ResGetSubscriptionDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SubscriptionActiveDetailFragmentArgs {
      // The class loader lets the bundle rebuild the detail object's class when the bundle was
      // restored from a parcel.
      bundle.setClassLoader(SubscriptionActiveDetailFragmentArgs::class.java.classLoader)
      val __paymentCycleName : String?
      if (bundle.containsKey("paymentCycleName")) {
        __paymentCycleName = bundle.getString("paymentCycleName")
      } else {
        throw IllegalArgumentException("Required argument \"paymentCycleName\" is missing and does not have an android:defaultValue")
      }
      val __subscriptionDetail : ResGetSubscriptionDetail?
      if (bundle.containsKey("subscriptionDetail")) {
        if (Parcelable::class.java.isAssignableFrom(ResGetSubscriptionDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(ResGetSubscriptionDetail::class.java)) {
          // The untyped get is cast to a nullable type so that a stored null reaches the explicit
          // check below instead of failing the cast.
          __subscriptionDetail = bundle.get("subscriptionDetail") as ResGetSubscriptionDetail?
        } else {
          throw UnsupportedOperationException(ResGetSubscriptionDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The property is non-null, so a present but null value is refused here.
        if (__subscriptionDetail == null) {
          throw IllegalArgumentException("Argument \"subscriptionDetail\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subscriptionDetail\" is missing and does not have an android:defaultValue")
      }
      return SubscriptionActiveDetailFragmentArgs(__paymentCycleName, __subscriptionDetail)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SubscriptionActiveDetailFragmentArgs {
      val __paymentCycleName : String?
      if (savedStateHandle.contains("paymentCycleName")) {
        // The indexed get takes its type from the declared variable. A value of another type would
        // fail only when it is used.
        __paymentCycleName = savedStateHandle["paymentCycleName"]
      } else {
        throw IllegalArgumentException("Required argument \"paymentCycleName\" is missing and does not have an android:defaultValue")
      }
      val __subscriptionDetail : ResGetSubscriptionDetail?
      if (savedStateHandle.contains("subscriptionDetail")) {
        if (Parcelable::class.java.isAssignableFrom(ResGetSubscriptionDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(ResGetSubscriptionDetail::class.java)) {
          __subscriptionDetail = savedStateHandle["subscriptionDetail"]
        } else {
          throw UnsupportedOperationException(ResGetSubscriptionDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same non-null rule as fromBundle applies to values restored through the handle.
        if (__subscriptionDetail == null) {
          throw IllegalArgumentException("Argument \"subscriptionDetail\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subscriptionDetail\" is missing and does not have an android:defaultValue")
      }
      return SubscriptionActiveDetailFragmentArgs(__paymentCycleName, __subscriptionDetail)
    }
  }
}
