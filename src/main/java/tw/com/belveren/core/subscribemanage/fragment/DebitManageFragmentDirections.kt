/*
 * Builds navigation directions for leaving the debit management screen. One action packs an
 * optional PaymentCycleItem into its argument Bundle, and the other carries no arguments. Callers
 * get both only through the companion factories.
 */
package tw.com.belveren.core.subscribemanage.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.belveren.core.R
import tw.com.belveren.core.api.req.model.item.PaymentCycleItem

class DebitManageFragmentDirections private constructor() {
  private data class ActionToPaymentCycleTab(
    val paymentCycleItem: PaymentCycleItem? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToPaymentCycleTab

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable. If it implements neither, the Bundle comes back empty.
        if (Parcelable::class.java.isAssignableFrom(PaymentCycleItem::class.java)) {
          // A null item is still written under the key, as null.
          result.putParcelable("paymentCycleItem", this.paymentCycleItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentCycleItem::class.java)) {
          result.putSerializable("paymentCycleItem", this.paymentCycleItem as
              Serializable?)
        }
        return result
      }
  }

  companion object {
    public fun actionToPaymentCycleTab(paymentCycleItem: PaymentCycleItem? = null): NavDirections =
        ActionToPaymentCycleTab(paymentCycleItem)

    public fun actionToStoreListWebView(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToStoreListWebView)
  }
}
