/*
 * Builds the navigation action to the e-bike member terms destination with itemID in its Bundle;
 * only the companion factory creates it.
 */
package tw.com.belveren.core.subscription.ebike

import android.os.Bundle
import androidx.navigation.NavDirections
import tw.com.belveren.core.R

class EbikeDataAuthTermsFragmentDirections private constructor() {
  private data class ActionToEBikeMemberTermsFragment(
    val itemID: String = "\"\""
  ) : NavDirections {
    override val actionId: Int = R.id.actionToEBikeMemberTermsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("itemID", this.itemID)
        return result
      }
  }

  companion object {
    public fun actionToEBikeMemberTermsFragment(itemID: String = "\"\""): NavDirections =
        ActionToEBikeMemberTermsFragment(itemID)
  }
}
