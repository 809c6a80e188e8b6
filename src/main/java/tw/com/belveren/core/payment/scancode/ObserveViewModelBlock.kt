/*
 * Starts five child coroutines in the given scope, one per activity observer, so they run
 * concurrently and all are cancelled when the scope ends.
 */
package tw.com.belveren.core.payment.scancode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun CoroutineScope.observeViewModelBlock(activity: NewPaymentScanCodeActivity) {
    launch {
        activity.showNegativeBalanceAlertEvent()
    }
    launch {
        activity.showPaymentResultEvent()
    }
    launch {
        activity.observerShowPaymentConfirmAlert()
    }
    launch {
        activity.observerPaymentConfirmClickEvent()
    }
    launch {
        activity.observerUi()
    }
}
