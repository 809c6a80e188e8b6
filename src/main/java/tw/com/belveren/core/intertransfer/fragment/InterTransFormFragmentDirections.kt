/*
 * Builds the Navigation component directions for leaving the transfer form: each companion
 * function returns a NavDirections holding a destination action id, and only the confirm action
 * also packs an InterTransModel into its argument Bundle.
 */
package tw.com.belveren.core.intertransfer.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.belveren.core.R
import tw.com.belveren.core.intertransfer.model.InterTransModel

/**
 * The private constructor leaves the companion functions as the only way to get directions.
 */
class InterTransFormFragmentDirections private constructor() {
  private data class ActionToConfirmTrans(
    public val interTransModel: InterTransModel? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToConfirmTrans

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Checked at runtime: Parcelable is tried first, then Serializable, and if the model type
        // is neither, the Bundle is returned empty.
        if (Parcelable::class.java.isAssignableFrom(InterTransModel::class.java)) {
          result.putParcelable("interTransModel", this.interTransModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InterTransModel::class.java)) {
          result.putSerializable("interTransModel", this.interTransModel as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionToSelectTransFriend(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToSelectTransFriend)

    public fun actionToSelectTransBank(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToSelectTransBank)

    /**
     * A null default is still written to the Bundle, as a null under the "interTransModel" key.
     */
    public fun actionToConfirmTrans(interTransModel: InterTransModel? = null): NavDirections =
        ActionToConfirmTrans(interTransModel)

    public fun actionToKeyInEmail(): NavDirections = ActionOnlyNavDirections(R.id.actionToKeyInEmail)

    public fun actionToSettingInterTransConditionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToSettingInterTransConditionFragment)

    public fun actionBackToQRCode(): NavDirections = ActionOnlyNavDirections(R.id.actionBackToQRCode)
  }
}
