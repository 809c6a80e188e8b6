/*
 * Lists the navigation actions out of the failure screen. Two of them carry no arguments. The
 * third restarts the transfer form with an optional bar code detail, an entry mode and an optional
 * shortcut request. The private class rebuilds its Bundle on every read of arguments.
 */
package tw.com.belveren.core.intertransfer.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BarCodeDetail
import tw.com.belveren.core.intertransfer.model.ReqTransferShortcut

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class FailedAndRestartFragmentDirections private constructor() {
  private data class ActionToRestartTransForm(
    val barCodeDetail: BarCodeDetail? = null,
    val enterMode: Int = -1,
    val reqTransferShortcut: ReqTransferShortcut? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToRestartTransForm

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Picks putParcelable or putSerializable at runtime by which interface the model class
        // implements. If it implements neither, the key is left out of the bundle. A null value is
        // still stored under the key.
        if (Parcelable::class.java.isAssignableFrom(BarCodeDetail::class.java)) {
          result.putParcelable("barCodeDetail", this.barCodeDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BarCodeDetail::class.java)) {
          result.putSerializable("barCodeDetail", this.barCodeDetail as Serializable?)
        }
        // Always written, so the receiving screen sees -1 when no mode was given.
        result.putInt("enterMode", this.enterMode)
        if (Parcelable::class.java.isAssignableFrom(ReqTransferShortcut::class.java)) {
          result.putParcelable("reqTransferShortcut", this.reqTransferShortcut as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReqTransferShortcut::class.java)) {
          result.putSerializable("reqTransferShortcut", this.reqTransferShortcut as
              Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionToRestartTrans(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToRestartTrans)

    /**
     * These defaults match the data class, so a call with no arguments yields null, -1 and null.
     */
    fun actionToRestartTransForm(
      barCodeDetail: BarCodeDetail? = null,
      enterMode: Int = -1,
      reqTransferShortcut: ReqTransferShortcut? = null
    ): NavDirections = ActionToRestartTransForm(barCodeDetail, enterMode, reqTransferShortcut)

    fun actionToRevalidation(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToRevalidation)
  }
}
