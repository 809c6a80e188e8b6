/*
 * Converts the single itemID navigation argument between a Bundle or SavedStateHandle and a typed
 * object. Both readers follow the same rule: a missing key gives the default, and a key that is
 * present but holds null throws IllegalArgumentException. Both writers store the value under the
 * same "itemID" key, so a round trip keeps it.
 */
package tw.com.belveren.core.subscription.ebike.register.fragment

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EBikeRegisterTermsFragmentArgs(
    val itemID: String = "\"\""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("itemID", this.itemID)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("itemID", this.itemID)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EBikeRegisterTermsFragmentArgs {
            // Sets the class loader that is used when the bundle's contents are unparcelled.
            bundle.classLoader = EBikeRegisterTermsFragmentArgs::class.java.classLoader
            val __itemID : String?
            if (bundle.containsKey("itemID")) {
                __itemID = bundle.getString("itemID")
                // A present key holding null is rejected rather than replaced with the default, so
                // only a missing key falls back.
                if (__itemID == null) {
                    throw IllegalArgumentException("Argument \"itemID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __itemID = "\"\""
            }
            return EBikeRegisterTermsFragmentArgs(__itemID)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EBikeRegisterTermsFragmentArgs {
            val __itemID : String?
            if (savedStateHandle.contains("itemID")) {
                __itemID = savedStateHandle["itemID"]
                if (__itemID == null) {
                    throw IllegalArgumentException("Argument \"itemID\" is marked as non-null but was passed a null value")
                }
            } else {
                __itemID = "\"\""
            }
            return EBikeRegisterTermsFragmentArgs(__itemID)
        }
    }
}
