/*
 * Builds the navigation request that moves from the transfer confirmation screen to the result
 * screen, carrying one InterTransModel. The companion factory wraps the model in a private
 * NavDirections whose arguments Bundle is rebuilt on each read.
 */
package tw.com.belveren.core.intertransfer.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.belveren.core.R
import tw.com.belveren.core.intertransfer.model.InterTransModel

class ConfirmTransFragmentDirections private constructor() {
  private data class ActionToResult(
    val interTransModel: InterTransModel
  ) : NavDirections {
    override val actionId: Int = R.id.actionToResult

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable. A model class that implements neither makes
        // reading arguments throw, so creating the directions object never fails and the error
        // appears only when the Bundle is built.
        if (Parcelable::class.java.isAssignableFrom(InterTransModel::class.java)) {
          result.putParcelable("interTransModel", this.interTransModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InterTransModel::class.java)) {
          result.putSerializable("interTransModel", this.interTransModel as Serializable)
        } else {
          throw UnsupportedOperationException(InterTransModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionToResult(interTransModel: InterTransModel): NavDirections =
        ActionToResult(interTransModel)
  }
}
