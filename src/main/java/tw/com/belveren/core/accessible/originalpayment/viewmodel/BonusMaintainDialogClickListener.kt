/*
 * Dialog button callback that sets the view model's bonusSwitch to false, whichever button or
 * dialog triggers it.
 */
package tw.com.belveren.core.accessible.originalpayment.viewmodel

import android.content.DialogInterface

internal class BonusMaintainDialogClickListener(
        private val viewModel: PaymentQRCodeViewModel
) : (DialogInterface, Int) -> Unit {
    override fun invoke(p1: DialogInterface, p2: Int) {
        viewModel.bonusSwitch.value = false
    }
}
