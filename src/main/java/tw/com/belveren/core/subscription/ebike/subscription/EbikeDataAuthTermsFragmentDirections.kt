/*
 * Builds the navigation action to the e-bike member terms screen and puts the item id into a
 * Bundle under "itemID".
 */
package tw.com.belveren.core.subscription.ebike.subscription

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
        // A new Bundle is built each time arguments is read, so callers never share one.
        val result = Bundle()
          result.putString("itemID", this.itemID)
        return result
      }
  }

  companion object {
    fun actionToEBikeMemberTermsFragment(itemID: String = "\"\""): NavDirections {
      return ActionToEBikeMemberTermsFragment(itemID)
    }
  }
}
