/*
 * Holds the screen's single string argument "data" and converts it to and from a Bundle or a
 * SavedStateHandle under that key. Both readers fall back to the default when the key is missing.
 * Both throw IllegalArgumentException when the key is present but holds a null value.
 */
package tw.com.belveren.core.subscription

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SubscribeConfirmFragmentArgs(
    val data: String = "\"\""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("data", this.data)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("data", this.data)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscribeConfirmFragmentArgs {
            // Sets the class loader so the bundle's values are unpacked with this class's loader.
            bundle.classLoader = SubscribeConfirmFragmentArgs::class.java.classLoader
            val __data : String?
            if (bundle.containsKey("data")) {
                __data = bundle.getString("data")
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key yields the same default as the constructor.
                __data = "\"\""
            }
            return SubscribeConfirmFragmentArgs(__data)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SubscribeConfirmFragmentArgs {
            val __data : String?
            if (savedStateHandle.contains("data")) {
                __data = savedStateHandle["data"]
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
                }
            } else {
                // Same fallback as fromBundle, so both sources give identical results for an
                // absent key.
                __data = "\"\""
            }
            return SubscribeConfirmFragmentArgs(__data)
        }
    }
}
