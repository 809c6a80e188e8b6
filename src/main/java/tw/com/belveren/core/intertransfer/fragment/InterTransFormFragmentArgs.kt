/*
 * Holds the three optional inputs of the inter-transfer form screen and converts them to and from
 * a Bundle or a SavedStateHandle under fixed key names. Each object argument is stored as
 * Parcelable when its class implements that interface, and otherwise as Serializable; enterMode is
 * a plain Int. When reading, a missing key falls back to the default (null or -1), so an empty
 * Bundle yields InterTransFormFragmentArgs(null, -1, null). toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle.
 */
package tw.com.belveren.core.intertransfer.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import tw.com.belveren.core.api.res.model.BarCodeDetail
import tw.com.belveren.core.intertransfer.model.ReqTransferShortcut

data class InterTransFormFragmentArgs(
  val barCodeDetail: BarCodeDetail? = null,
  val enterMode: Int = -1,
  val reqTransferShortcut: ReqTransferShortcut? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The runtime class check picks the Bundle method. If the type supports neither form, the key
    // is simply left out instead of throwing, unlike the readers. A null barCodeDetail is still
    // written under its key.
    if (Parcelable::class.java.isAssignableFrom(BarCodeDetail::class.java)) {
      result.putParcelable("barCodeDetail", this.barCodeDetail as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BarCodeDetail::class.java)) {
      result.putSerializable("barCodeDetail", this.barCodeDetail as Serializable?)
    }
    // Always written, so a round trip restores the exact Int, including -1.
    result.putInt("enterMode", this.enterMode)
    if (Parcelable::class.java.isAssignableFrom(ReqTransferShortcut::class.java)) {
      result.putParcelable("reqTransferShortcut", this.reqTransferShortcut as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ReqTransferShortcut::class.java)) {
      result.putSerializable("reqTransferShortcut", this.reqTransferShortcut as Serializable?)
    }
    return result
  }

  /**
   * A fresh handle is created, so it contains only these three keys.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BarCodeDetail::class.java)) {
      result.set("barCodeDetail", this.barCodeDetail as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BarCodeDetail::class.java)) {
      result.set("barCodeDetail", this.barCodeDetail as Serializable?)
    }
    result.set("enterMode", this.enterMode)
    if (Parcelable::class.java.isAssignableFrom(ReqTransferShortcut::class.java)) {
      result.set("reqTransferShortcut", this.reqTransferShortcut as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ReqTransferShortcut::class.java)) {
      result.set("reqTransferShortcut", this.reqTransferShortcut as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InterTransFormFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal the app's own Parcelable classes when
      // it was restored from a parcel.
      bundle.classLoader = InterTransFormFragmentArgs::class.java.classLoader
      val __barCodeDetail : BarCodeDetail?
      if (bundle.containsKey("barCodeDetail")) {
        // A present key whose type supports neither form is an error. A present key that holds
        // null gives null, the same result as a missing key.
        if (Parcelable::class.java.isAssignableFrom(BarCodeDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(BarCodeDetail::class.java)) {
          __barCodeDetail = bundle.get("barCodeDetail") as BarCodeDetail?
        } else {
          throw UnsupportedOperationException(BarCodeDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __barCodeDetail = null
      }
      val __enterMode : Int
      if (bundle.containsKey("enterMode")) {
        // getInt returns 0, not -1, when the key holds a value of another type.
        __enterMode = bundle.getInt("enterMode")
      } else {
        __enterMode = -1
      }
      val __reqTransferShortcut : ReqTransferShortcut?
      if (bundle.containsKey("reqTransferShortcut")) {
        if (Parcelable::class.java.isAssignableFrom(ReqTransferShortcut::class.java) ||
            Serializable::class.java.isAssignableFrom(ReqTransferShortcut::class.java)) {
          __reqTransferShortcut = bundle.get("reqTransferShortcut") as ReqTransferShortcut?
        } else {
          throw UnsupportedOperationException(ReqTransferShortcut::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __reqTransferShortcut = null
      }
      return InterTransFormFragmentArgs(__barCodeDetail, __enterMode, __reqTransferShortcut)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InterTransFormFragmentArgs {
      val __barCodeDetail : BarCodeDetail?
      if (savedStateHandle.contains("barCodeDetail")) {
        if (Parcelable::class.java.isAssignableFrom(BarCodeDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(BarCodeDetail::class.java)) {
          __barCodeDetail = savedStateHandle.get<BarCodeDetail?>("barCodeDetail")
        } else {
          throw UnsupportedOperationException(BarCodeDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __barCodeDetail = null
      }
      // Nullable only so that a stored null can be detected; the constructor takes a non-null Int.
      val __enterMode : Int?
      if (savedStateHandle.contains("enterMode")) {
        __enterMode = savedStateHandle["enterMode"]
        // A SavedStateHandle can hold an explicit null under the key, which an Int argument cannot
        // accept. That case throws instead of falling back to -1.
        if (__enterMode == null) {
          throw IllegalArgumentException("Argument \"enterMode\" of type integer does not support null values")
        }
      } else {
        __enterMode = -1
      }
      val __reqTransferShortcut : ReqTransferShortcut?
      if (savedStateHandle.contains("reqTransferShortcut")) {
        if (Parcelable::class.java.isAssignableFrom(ReqTransferShortcut::class.java) ||
            Serializable::class.java.isAssignableFrom(ReqTransferShortcut::class.java)) {
          __reqTransferShortcut =
              savedStateHandle.get<ReqTransferShortcut?>("reqTransferShortcut")
        } else {
          throw UnsupportedOperationException(ReqTransferShortcut::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __reqTransferShortcut = null
      }
      return InterTransFormFragmentArgs(__barCodeDetail, __enterMode, __reqTransferShortcut)
    }
  }
}
