/*
 * Converts ConfirmTransFragment's optional InterTransModel argument between a Bundle or
 * SavedStateHandle and a typed object. Both directions use the key interTransModel, and Parcelable
 * is preferred over Serializable when the class is both. A missing key reads back as null.
 */
package tw.com.belveren.core.intertransfer.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import tw.com.belveren.core.intertransfer.model.InterTransModel

data class ConfirmTransFragmentArgs(
  val interTransModel: InterTransModel? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the class, not on the instance, so a null model is still written under the
    // key and later read back as null.
    if (Parcelable::class.java.isAssignableFrom(InterTransModel::class.java)) {
      result.putParcelable("interTransModel", this.interTransModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(InterTransModel::class.java)) {
      result.putSerializable("interTransModel", this.interTransModel as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(InterTransModel::class.java)) {
      result.set("interTransModel", this.interTransModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(InterTransModel::class.java)) {
      result.set("interTransModel", this.interTransModel as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConfirmTransFragmentArgs {
      // Setting the class loader lets the model class be found while the Bundle is unparceled.
      bundle.classLoader = ConfirmTransFragmentArgs::class.java.classLoader
      val __interTransModel : InterTransModel?
      if (bundle.containsKey("interTransModel")) {
        // A class that implements neither interface cannot have been stored, so a present key
        // throws UnsupportedOperationException instead of being cast.
        if (Parcelable::class.java.isAssignableFrom(InterTransModel::class.java) ||
            Serializable::class.java.isAssignableFrom(InterTransModel::class.java)) {
          __interTransModel = bundle.get("interTransModel") as InterTransModel?
        } else {
          throw UnsupportedOperationException(InterTransModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __interTransModel = null
      }
      return ConfirmTransFragmentArgs(__interTransModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmTransFragmentArgs {
      val __interTransModel : InterTransModel?
      if (savedStateHandle.contains("interTransModel")) {
        if (Parcelable::class.java.isAssignableFrom(InterTransModel::class.java) ||
            Serializable::class.java.isAssignableFrom(InterTransModel::class.java)) {
          __interTransModel = savedStateHandle.get<InterTransModel?>("interTransModel")
        } else {
          throw UnsupportedOperationException(InterTransModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __interTransModel = null
      }
      return ConfirmTransFragmentArgs(__interTransModel)
    }
  }
}
