/*
 * Holds the three navigation arguments of SubscriptionDeActiveDetailFragment and converts them to
 * and from a Bundle or a SavedStateHandle under the keys subscriptionId, paymentCycleName and
 * subscriptionDetail. Writers and readers must agree on these keys. Each reader requires all three
 * keys to be present and rejects a null subscriptionId, while the other two keys may map to null.
 * The detail is stored as Parcelable or Serializable, depending on which interface
 * ResGetSubscriptionDetail implements.
 */
package tw.com.belveren.core.subscribemanage.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import tw.com.belveren.core.api.res.model.ResGetSubscriptionDetail

/**
 * paymentCycleName and subscriptionDetail are nullable, but the readers below still require their
 * keys to be present.
 */
data class SubscriptionDeActiveDetailFragmentArgs(
    val subscriptionId: String,
    val paymentCycleName: String?,
    val subscriptionDetail: ResGetSubscriptionDetail?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("subscriptionId", this.subscriptionId)
        result.putString("paymentCycleName", this.paymentCycleName)
        // The check is made on the declared class, not the runtime value. A null detail is
        // therefore still written under its key, which keeps fromBundle's containsKey check
        // passing.
        if (Parcelable::class.java.isAssignableFrom(ResGetSubscriptionDetail::class.java)) {
            result.putParcelable("subscriptionDetail",
                    this.subscriptionDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ResGetSubscriptionDetail::class.java)) {
            result.putSerializable("subscriptionDetail",
                    this.subscriptionDetail as Serializable?)
        } else {
            // Reached only when ResGetSubscriptionDetail implements neither interface, so no
            // Bundle can be built from this argument set.
            throw UnsupportedOperationException(ResGetSubscriptionDetail::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle key for key, so fromSavedStateHandle can read back exactly what was
        // written here.
        val result = SavedStateHandle()
        result.set("subscriptionId", this.subscriptionId)
        result.set("paymentCycleName", this.paymentCycleName)
        if (Parcelable::class.java.isAssignableFrom(ResGetSubscriptionDetail::class.java)) {
            result.set("subscriptionDetail", this.subscriptionDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ResGetSubscriptionDetail::class.java)) {
            result.set("subscriptionDetail", this.subscriptionDetail as Serializable?)
        } else {
            throw UnsupportedOperationException(ResGetSubscriptionDetail::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionDeActiveDetailFragmentArgs {
            // Parcelable values are unmarshalled lazily with the bundle's class loader, so this
            // loader is set before any get call.
            bundle.setClassLoader(SubscriptionDeActiveDetailFragmentArgs::class.java.classLoader)
            val __subscriptionId : String?
            if (bundle.containsKey("subscriptionId")) {
                // A key present with a null value still fails. For example, a bundle with
                // subscriptionId mapped to null throws here rather than at construction.
                __subscriptionId = bundle.getString("subscriptionId")
                if (__subscriptionId == null) {
                    throw IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subscriptionId\" is missing and does not have an android:defaultValue")
            }
            val __paymentCycleName : String?
            if (bundle.containsKey("paymentCycleName")) {
                // A null value is accepted; the fragment later turns a null name into an empty
                // string.
                __paymentCycleName = bundle.getString("paymentCycleName")
            } else {
                throw IllegalArgumentException("Required argument \"paymentCycleName\" is missing and does not have an android:defaultValue")
            }
            val __subscriptionDetail : ResGetSubscriptionDetail?
            if (bundle.containsKey("subscriptionDetail")) {
                if (Parcelable::class.java.isAssignableFrom(ResGetSubscriptionDetail::class.java) ||
                        Serializable::class.java.isAssignableFrom(ResGetSubscriptionDetail::class.java)) {
                    // Bundle.get returns whichever form toBundle stored, and the cast covers both;
                    // a null stored value stays null.
                    __subscriptionDetail = bundle.get("subscriptionDetail") as ResGetSubscriptionDetail?
                } else {
                    throw UnsupportedOperationException(ResGetSubscriptionDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is an error even though the value may be null, so callers must
                // always put all three keys.
                throw IllegalArgumentException("Required argument \"subscriptionDetail\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three keys were found and subscriptionId is non-null.
            return SubscriptionDeActiveDetailFragmentArgs(__subscriptionId, __paymentCycleName, __subscriptionDetail)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SubscriptionDeActiveDetailFragmentArgs {
            // Same rules as fromBundle, but reads typed values straight from the handle, so no
            // class loader is needed.
            val __subscriptionId : String?
            if (savedStateHandle.contains("subscriptionId")) {
                __subscriptionId = savedStateHandle["subscriptionId"]
                if (__subscriptionId == null) {
                    throw IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subscriptionId\" is missing and does not have an android:defaultValue")
            }
            val __paymentCycleName : String?
            if (savedStateHandle.contains("paymentCycleName")) {
                __paymentCycleName = savedStateHandle["paymentCycleName"]
            } else {
                throw IllegalArgumentException("Required argument \"paymentCycleName\" is missing and does not have an android:defaultValue")
            }
            val __subscriptionDetail : ResGetSubscriptionDetail?
            if (savedStateHandle.contains("subscriptionDetail")) {
                if (Parcelable::class.java.isAssignableFrom(ResGetSubscriptionDetail::class.java) ||
                        Serializable::class.java.isAssignableFrom(ResGetSubscriptionDetail::class.java)) {
                    // The handle's get is generic, so the stored Parcelable or Serializable is
                    // returned as the declared type without an explicit cast.
                    __subscriptionDetail = savedStateHandle["subscriptionDetail"]
                } else {
                    throw UnsupportedOperationException(ResGetSubscriptionDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subscriptionDetail\" is missing and does not have an android:defaultValue")
            }
            // Every missing key or null subscriptionId has already thrown IllegalArgumentException
            // by this point.
            return SubscriptionDeActiveDetailFragmentArgs(__subscriptionId, __paymentCycleName, __subscriptionDetail)
        }
    }
}
