/*
 * Dialog click callback: whichever dialog or button index it receives, it resets the view model's
 * bonusSwitch to false.
 */
package tw.com.belveren.core.payment.viewmodel

import android.content.DialogInterface

private class BonusMaintainDialogListener(private val viewModel: PaymentQRCodeViewModel) :
    (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        viewModel.bonusSwitch.value = false
    }
}
