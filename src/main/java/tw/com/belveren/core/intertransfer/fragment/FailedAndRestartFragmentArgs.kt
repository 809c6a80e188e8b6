/*
 * Holds the failure screen's two navigation arguments and converts them to and from a Bundle and a
 * SavedStateHandle under the keys "pageType" and "failMsg". failMsg is required and non-null,
 * while pageType defaults to 1. Both read paths apply the same rules: a missing pageType becomes
 * 1, and a missing or null failMsg throws IllegalArgumentException.
 */
package tw.com.belveren.core.intertransfer.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FailedAndRestartFragmentArgs(
    val failMsg: String,
    val pageType: Int = 1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("pageType", this.pageType)
        result.putString("failMsg", this.failMsg)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("pageType", this.pageType)
        result.set("failMsg", this.failMsg)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FailedAndRestartFragmentArgs {
            // Sets this class's loader so values in the bundle unparcel with classes visible to
            // this module.
            bundle.setClassLoader(FailedAndRestartFragmentArgs::class.java.classLoader)
            val __pageType : Int
            if (bundle.containsKey("pageType")) {
                // getInt returns a primitive, so no null check is needed here, unlike the
                // SavedStateHandle path.
                __pageType = bundle.getInt("pageType")
            } else {
                __pageType = 1
            }
            val __failMsg : String?
            if (bundle.containsKey("failMsg")) {
                // A key that is present but maps to null is rejected just like an absent key, so a
                // constructed instance always has a non-null message.
                __failMsg = bundle.getString("failMsg")
                if (__failMsg == null) {
                    throw IllegalArgumentException("Argument \"failMsg\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"failMsg\" is missing and does not have an android:defaultValue")
            }
            return FailedAndRestartFragmentArgs(__failMsg, __pageType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FailedAndRestartFragmentArgs {
            val __pageType : Int?
            if (savedStateHandle.contains("pageType")) {
                // A SavedStateHandle can store null under a key, so for example {"pageType": null}
                // throws, while an absent key falls back to 1.
                __pageType = savedStateHandle["pageType"]
                if (__pageType == null) {
                    throw IllegalArgumentException("Argument \"pageType\" of type integer does not support null values")
                }
            } else {
                __pageType = 1
            }
            val __failMsg : String?
            if (savedStateHandle.contains("failMsg")) {
                __failMsg = savedStateHandle["failMsg"]
                if (__failMsg == null) {
                    throw IllegalArgumentException("Argument \"failMsg\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"failMsg\" is missing and does not have an android:defaultValue")
            }
            // The constructor order is message first, then page type, which is the reverse of the
            // order the values are read in.
            return FailedAndRestartFragmentArgs(__failMsg, __pageType)
        }
    }
}
