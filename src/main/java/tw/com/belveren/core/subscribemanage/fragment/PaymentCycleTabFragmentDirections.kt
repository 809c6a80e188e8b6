/*
 * Defines two navigation actions from this tab screen, one for active and one for deactive
 * subscription details. Each action pairs a fixed action id with a Bundle built from its fields.
 * The constructor and both data classes are private, so callers can obtain these actions only
 * through the companion factories, which return plain NavDirections.
 */
package tw.com.belveren.core.subscribemanage.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResGetSubscriptionDetail

class PaymentCycleTabFragmentDirections private constructor() {
    /**
     * The detail is non-null here, unlike in the deactive action, where it may be null.
     */
    private data class ActionToSubscriptionActive(
        val paymentCycleName: String?,
        val subscriptionDetail: ResGetSubscriptionDetail
    ) : NavDirections {
        override val actionId: Int = R.id.actionToSubscriptionActive

        /**
         * A new Bundle is built on each read. A null cycle name is stored as a null string, not
         * omitted.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("paymentCycleName", this.paymentCycleName)
                // Unlike the args class, this getter throws when ResGetSubscriptionDetail
                // implements neither interface, so the failure appears when the arguments are
                // read.
                if (Parcelable::class.java.isAssignableFrom(ResGetSubscriptionDetail::class.java)) {
                    result.putParcelable("subscriptionDetail", this.subscriptionDetail as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ResGetSubscriptionDetail::class.java)) {
                    result.putSerializable("subscriptionDetail", this.subscriptionDetail as Serializable)
                } else {
                    throw UnsupportedOperationException(ResGetSubscriptionDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The subscription id must be non-null, while the cycle name and the detail may both be null.
     */
    private data class ActionToSubscriptionDeActive(
        val subscriptionId: String,
        val paymentCycleName: String?,
        val subscriptionDetail: ResGetSubscriptionDetail?
    ) : NavDirections {
        override val actionId: Int = R.id.actionToSubscriptionDeActive

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("subscriptionId", this.subscriptionId)
                result.putString("paymentCycleName", this.paymentCycleName)
                if (Parcelable::class.java.isAssignableFrom(ResGetSubscriptionDetail::class.java)) {
                    // The nullable cast lets a null detail be stored under its key.
                    result.putParcelable("subscriptionDetail", this.subscriptionDetail as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ResGetSubscriptionDetail::class.java)) {
                    result.putSerializable("subscriptionDetail", this.subscriptionDetail as Serializable?)
                } else {
                    throw UnsupportedOperationException(ResGetSubscriptionDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The factory only wraps its arguments; the Bundle is not built until arguments is read.
         */
        fun actionToSubscriptionActive(paymentCycleName: String?, subscriptionDetail:
                ResGetSubscriptionDetail): NavDirections = ActionToSubscriptionActive(paymentCycleName,
                subscriptionDetail)

        fun actionToSubscriptionDeActive(subscriptionId: String, paymentCycleName: String?,
                subscriptionDetail: ResGetSubscriptionDetail?): NavDirections =
                ActionToSubscriptionDeActive(subscriptionId, paymentCycleName, subscriptionDetail)
    }
}
