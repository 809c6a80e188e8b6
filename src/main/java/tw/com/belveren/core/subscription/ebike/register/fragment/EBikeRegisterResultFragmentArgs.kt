/*
 * Carries one required navigation argument, a BaseResponse stored under the key resultData, to the
 * result screen. toBundle and toSavedStateHandle write it, while fromBundle and
 * fromSavedStateHandle read it back and reject a missing or null value. Every path stores the
 * value as Parcelable if BaseResponse implements that, else as Serializable, and otherwise throws
 * UnsupportedOperationException.
 */
package tw.com.belveren.core.subscription.ebike.register.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import tw.com.belveren.core.api.res.model.BaseResponse

data class EBikeRegisterResultFragmentArgs(
  val resultData: BaseResponse
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, not on the runtime object, so every instance takes the
    // same branch, and Parcelable wins when both interfaces apply.
    if (Parcelable::class.java.isAssignableFrom(BaseResponse::class.java)) {
      result.putParcelable("resultData", this.resultData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BaseResponse::class.java)) {
      result.putSerializable("resultData", this.resultData as Serializable)
    } else {
      throw UnsupportedOperationException(BaseResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BaseResponse::class.java)) {
      result.set("resultData", this.resultData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BaseResponse::class.java)) {
      result.set("resultData", this.resultData as Serializable)
    } else {
      throw UnsupportedOperationException(BaseResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EBikeRegisterResultFragmentArgs {
      // Gives the bundle this class's loader so the stored BaseResponse can be unmarshalled when
      // it is read.
      bundle.classLoader = EBikeRegisterResultFragmentArgs::class.java.classLoader
      val __resultData : BaseResponse?
      if (bundle.containsKey("resultData")) {
        if (Parcelable::class.java.isAssignableFrom(BaseResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(BaseResponse::class.java)) {
          // If the key holds an object of another non-null type, this cast throws
          // ClassCastException rather than returning null.
          __resultData = bundle.get("resultData") as BaseResponse?
        } else {
          throw UnsupportedOperationException(BaseResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected like a missing key, with a different
        // message.
        if (__resultData == null) {
          throw IllegalArgumentException("Argument \"resultData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resultData\" is missing and does not have an android:defaultValue")
      }
      return EBikeRegisterResultFragmentArgs(__resultData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EBikeRegisterResultFragmentArgs {
      val __resultData : BaseResponse?
      if (savedStateHandle.contains("resultData")) {
        if (Parcelable::class.java.isAssignableFrom(BaseResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(BaseResponse::class.java)) {
          __resultData = savedStateHandle.get<BaseResponse?>("resultData")
        } else {
          throw UnsupportedOperationException(BaseResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__resultData == null) {
          throw IllegalArgumentException("Argument \"resultData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resultData\" is missing and does not have an android:defaultValue")
      }
      return EBikeRegisterResultFragmentArgs(__resultData)
    }
  }
}
