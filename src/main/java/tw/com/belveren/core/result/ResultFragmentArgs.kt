/*
 * Holds one BaseResponse navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "baseResponse". Each writer checks at runtime which interface the
 * BaseResponse class implements, prefers Parcelable over Serializable, and throws
 * UnsupportedOperationException if it implements neither. Each reader requires the key to be
 * present with a non-null value and throws IllegalArgumentException otherwise. A Bundle made by
 * toBundle can therefore be read back by fromBundle.
 */
package tw.com.belveren.core.result

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import tw.com.belveren.core.api.res.model.BaseResponse

data class ResultFragmentArgs(
  val baseResponse: BaseResponse
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the declared class BaseResponse, not at the runtime object, so every
    // instance takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(BaseResponse::class.java)) {
      result.putParcelable("baseResponse", this.baseResponse as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BaseResponse::class.java)) {
      result.putSerializable("baseResponse", this.baseResponse as Serializable)
    } else {
      throw UnsupportedOperationException(BaseResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BaseResponse::class.java)) {
      result.set("baseResponse", this.baseResponse as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BaseResponse::class.java)) {
      result.set("baseResponse", this.baseResponse as Serializable)
    } else {
      throw UnsupportedOperationException(BaseResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ResultFragmentArgs {
      // Setting this class loader lets the Bundle find the BaseResponse class when it rebuilds a
      // parcelled value.
      bundle.setClassLoader(ResultFragmentArgs::class.java.classLoader)
      val __baseResponse : BaseResponse?
      if (bundle.containsKey("baseResponse")) {
        if (Parcelable::class.java.isAssignableFrom(BaseResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(BaseResponse::class.java)) {
          // Bundle.get returns the value in whichever form it was stored. The cast throws
          // ClassCastException if some other type sits under the key.
          __baseResponse = bundle.get("baseResponse") as BaseResponse?
        } else {
          throw UnsupportedOperationException(BaseResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, the same as a missing key, because the
        // property is non-null.
        if (__baseResponse == null) {
          throw IllegalArgumentException("Argument \"baseResponse\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"baseResponse\" is missing and does not have an android:defaultValue")
      }
      return ResultFragmentArgs(__baseResponse)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResultFragmentArgs {
      val __baseResponse : BaseResponse?
      if (savedStateHandle.contains("baseResponse")) {
        if (Parcelable::class.java.isAssignableFrom(BaseResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(BaseResponse::class.java)) {
          // The generic get takes its type from the variable, so a stored value of another type is
          // not checked here.
          __baseResponse = savedStateHandle["baseResponse"]
        } else {
          throw UnsupportedOperationException(BaseResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__baseResponse == null) {
          throw IllegalArgumentException("Argument \"baseResponse\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"baseResponse\" is missing and does not have an android:defaultValue")
      }
      return ResultFragmentArgs(__baseResponse)
    }
  }
}
