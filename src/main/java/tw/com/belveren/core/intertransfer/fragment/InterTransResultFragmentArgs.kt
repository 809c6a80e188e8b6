/*
 * Holds the one required argument of the result screen, an InterTransModel, under the key
 * "interTransModel". It converts that argument to and from a Bundle and a SavedStateHandle. The
 * writers try Parcelable first and Serializable second, and the readers accept either. Readers
 * throw IllegalArgumentException when the key is absent or holds null. Any of the four methods
 * throws UnsupportedOperationException when the model class implements neither interface. Passing
 * toBundle's output to fromBundle gives back an equal instance.
 */
package tw.com.belveren.core.intertransfer.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import tw.com.belveren.core.intertransfer.model.InterTransModel

data class InterTransResultFragmentArgs(
  public val interTransModel: InterTransModel
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a model class that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(InterTransModel::class.java)) {
      result.putParcelable("interTransModel", this.interTransModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InterTransModel::class.java)) {
      result.putSerializable("interTransModel", this.interTransModel as Serializable)
    } else {
      // Reached only when InterTransModel implements neither Parcelable nor Serializable.
      throw UnsupportedOperationException(InterTransModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Applies the same choice as toBundle, for code that reads arguments from a SavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(InterTransModel::class.java)) {
      result.set("interTransModel", this.interTransModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InterTransModel::class.java)) {
      result.set("interTransModel", this.interTransModel as Serializable)
    } else {
      throw UnsupportedOperationException(InterTransModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): InterTransResultFragmentArgs {
      // Gives the bundle this class's loader so it can rebuild the model's class when it unparcels
      // the value.
      bundle.setClassLoader(InterTransResultFragmentArgs::class.java.classLoader)
      val __interTransModel : InterTransModel?
      if (bundle.containsKey("interTransModel")) {
        if (Parcelable::class.java.isAssignableFrom(InterTransModel::class.java) ||
            Serializable::class.java.isAssignableFrom(InterTransModel::class.java)) {
          // The raw value is cast to InterTransModel?, so a value of another type under this key
          // throws ClassCastException. A stored null is rejected just below.
          __interTransModel = bundle.get("interTransModel") as InterTransModel?
          if (__interTransModel == null) {
            throw IllegalArgumentException("Argument \"interTransModel\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(InterTransModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The argument has no default value, so a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"interTransModel\" is missing and does not have an android:defaultValue")
      }
      return InterTransResultFragmentArgs(__interTransModel)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InterTransResultFragmentArgs {
      // Follows the same checks as fromBundle. No class loader step is needed because the handle
      // holds objects rather than a parcel.
      val __interTransModel : InterTransModel?
      if (savedStateHandle.contains("interTransModel")) {
        if (Parcelable::class.java.isAssignableFrom(InterTransModel::class.java) ||
            Serializable::class.java.isAssignableFrom(InterTransModel::class.java)) {
          // The indexed get returns the stored value typed by the declared variable, without
          // checking its type.
          __interTransModel = savedStateHandle["interTransModel"]
          if (__interTransModel == null) {
            throw IllegalArgumentException("Argument \"interTransModel\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(InterTransModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"interTransModel\" is missing and does not have an android:defaultValue")
      }
      return InterTransResultFragmentArgs(__interTransModel)
    }
  }
}
