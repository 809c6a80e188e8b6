/*
 * Builds the navigation action to the subscription deactivation destination, carrying a
 * subscription id, a payment cycle name and a subscription detail. The outer class cannot be
 * instantiated, so callers use only the companion factory. The factory returns a private value
 * class typed as NavDirections, whose argument bundle is rebuilt from the three stored values on
 * each read.
 */
package tw.com.belveren.core.subscribemanage.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResGetSubscriptionDetail

class SubscriptionActiveDetailFragmentDirections private constructor() {
  /**
   * Being a data class gives two directions with equal arguments value equality.
   */
  private data class ActionToSubscriptionDeActive(
    public val subscriptionId: String,
    public val paymentCycleName: String?,
    public val subscriptionDetail: ResGetSubscriptionDetail?,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToSubscriptionDeActive

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("subscriptionId", this.subscriptionId)
        result.putString("paymentCycleName", this.paymentCycleName)
        if (Parcelable::class.java.isAssignableFrom(ResGetSubscriptionDetail::class.java)) {
          // The nullable cast lets a null detail be stored as null under its key instead of
          // throwing.
          result.putParcelable("subscriptionDetail", this.subscriptionDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ResGetSubscriptionDetail::class.java)) {
          result.putSerializable("subscriptionDetail", this.subscriptionDetail as Serializable?)
        } else {
          // This throws on every read of arguments if the detail class is neither Parcelable nor
          // Serializable.
          throw UnsupportedOperationException(ResGetSubscriptionDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The detail may be null here, unlike in the args class of the active detail screen, which
     * rejects null.
     */
    public fun actionToSubscriptionDeActive(
      subscriptionId: String,
      paymentCycleName: String?,
      subscriptionDetail: ResGetSubscriptionDetail?,
    ): NavDirections = ActionToSubscriptionDeActive(subscriptionId, paymentCycleName,
        subscriptionDetail)
  }
}
