/*
 * Carries this screen's single optional PaymentCycleItem argument and converts it to and from a
 * Bundle or a SavedStateHandle under the key "paymentCycleItem". On the writing side, Parcelable
 * is chosen if the item class implements it, and Serializable otherwise. On the reading side, a
 * missing key gives null. A key that is present throws if the class implements neither interface.
 */
package tw.com.belveren.core.subscribemanage.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import tw.com.belveren.core.api.req.model.item.PaymentCycleItem

/**
 * The item defaults to null, so building the args with no value is allowed.
 */
data class PaymentCycleTabFragmentArgs(
    val paymentCycleItem: PaymentCycleItem? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not on the value, so a null item is still stored under
        // the key. If the class implements neither interface, nothing is written, and fromBundle
        // then returns null because the key is absent.
        if (Parcelable::class.java.isAssignableFrom(PaymentCycleItem::class.java)) {
            result.putParcelable("paymentCycleItem", this.paymentCycleItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentCycleItem::class.java)) {
            result.putSerializable("paymentCycleItem", this.paymentCycleItem as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PaymentCycleItem::class.java)) {
            result.set("paymentCycleItem", this.paymentCycleItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentCycleItem::class.java)) {
            result.set("paymentCycleItem", this.paymentCycleItem as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentCycleTabFragmentArgs {
            // The bundle gets this class's loader so the stored item's class can be resolved when
            // it is read back.
            bundle.classLoader = PaymentCycleTabFragmentArgs::class.java.classLoader
            val __paymentCycleItem : PaymentCycleItem?
            if (bundle.containsKey("paymentCycleItem")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentCycleItem::class.java) ||
                            Serializable::class.java.isAssignableFrom(PaymentCycleItem::class.java)) {
                    __paymentCycleItem = bundle.get("paymentCycleItem") as PaymentCycleItem?
                } else {
                    // This is reached only when the key exists but the item class is neither
                    // Parcelable nor Serializable.
                    throw UnsupportedOperationException(PaymentCycleItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __paymentCycleItem  = null
            }
            return PaymentCycleTabFragmentArgs(__paymentCycleItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PaymentCycleTabFragmentArgs {
            val __paymentCycleItem : PaymentCycleItem?
            if (savedStateHandle.contains("paymentCycleItem")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentCycleItem::class.java) ||
                            Serializable::class.java.isAssignableFrom(PaymentCycleItem::class.java)) {
                    __paymentCycleItem = savedStateHandle.get("paymentCycleItem") as PaymentCycleItem?
                } else {
                    throw UnsupportedOperationException(PaymentCycleItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __paymentCycleItem  = null
            }
            return PaymentCycleTabFragmentArgs(__paymentCycleItem)
        }
    }
}
