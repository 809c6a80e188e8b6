/*
 * Shows the activity's escrow section when isEscrow is true, otherwise hides it with GONE.
 */
package tw.com.belveren.core.payment

import android.view.View

internal fun updateEscrowUi(activity: PaymentScanQRcodeActivity, isEscrow: Boolean) {
    if (isEscrow) activity.binding.EscrowUI.visibility = View.VISIBLE
    else activity.binding.EscrowUI.visibility = View.GONE
}
