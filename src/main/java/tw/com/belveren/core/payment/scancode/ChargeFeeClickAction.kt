/*
 * Click handler that picks the action for the activity's next/confirm button from the charge-fee
 * flag: with the fee shown the button goes to a further step, and otherwise it confirms the
 * payment directly.
 */
package tw.com.belveren.core.payment.scancode

import android.view.View

import tw.com.belveren.core.payment.scancode.model.NewPaymentScanCodeUiState

class ChargeFeeClickAction(private val uiState: NewPaymentScanCodeUiState, private val activity: NewPaymentScanCodeActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        if (uiState.isShowChargeFee) {
            activity.setNextBtnOrConfirmPaymentBtn {
                activity.mViewModel?.btnNextStepClicked()
            }
        } else {
            activity.setNextBtnOrConfirmPaymentBtn {
                activity.mViewModel?.btnPaymentConfirmClicked()
            }
        }
    }
}
