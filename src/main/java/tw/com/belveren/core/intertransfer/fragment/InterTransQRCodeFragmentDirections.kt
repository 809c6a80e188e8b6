/*
 * Builds the navigation directions that leave the QR-code screen. One goes to the transfer form
 * and carries a bar-code detail, an entry mode and a transfer shortcut. The other only opens the
 * custom-amount dialog by its action id. Callers get them from the companion factories and hand
 * the returned NavDirections to a NavController, which reads actionId and arguments.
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

class InterTransQRCodeFragmentDirections private constructor() {
  private data class ActionToTransForm(
    public val barCodeDetail: BarCodeDetail? = null,
    public val enterMode: Int = -1,
    public val reqTransferShortcut: ReqTransferShortcut? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToTransForm

    /**
     * A new Bundle is built on every read. Each object argument is stored as Parcelable if its
     * class implements Parcelable, otherwise as Serializable, and is left out if its class
     * implements neither. A null value is still written under its key. enterMode is always written
     * and is -1 when the caller gave none.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BarCodeDetail::class.java)) {
          result.putParcelable("barCodeDetail", this.barCodeDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BarCodeDetail::class.java)) {
          result.putSerializable("barCodeDetail", this.barCodeDetail as Serializable?)
        }
        result.putInt("enterMode", this.enterMode)
        if (Parcelable::class.java.isAssignableFrom(ReqTransferShortcut::class.java)) {
          result.putParcelable("reqTransferShortcut", this.reqTransferShortcut as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReqTransferShortcut::class.java)) {
          result.putSerializable("reqTransferShortcut", this.reqTransferShortcut as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionToTransForm(
      barCodeDetail: BarCodeDetail? = null,
      enterMode: Int = -1,
      reqTransferShortcut: ReqTransferShortcut? = null
    ): NavDirections = ActionToTransForm(barCodeDetail, enterMode, reqTransferShortcut)

    public fun actionShowCustomAmountDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.actionShowCustomAmountDialog)
  }
}
