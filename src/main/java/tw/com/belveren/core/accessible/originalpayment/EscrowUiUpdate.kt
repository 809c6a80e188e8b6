/*
 * Shows the scan activity's escrow section when isEscrow is true, and otherwise hides it with GONE
 * so it takes no layout space.
 */
package tw.com.belveren.core.accessible.originalpayment

import android.view.View

internal class EscrowUiUpdate(
    private val isEscrow: Boolean,
    private val activity: PaymentScanQRcodeActivity,
) {
    fun update() {
        if (isEscrow) {
            activity.binding.EscrowUI.visibility = View.VISIBLE
        } else {
            activity.binding.EscrowUI.visibility = View.GONE
        }
    }
}
