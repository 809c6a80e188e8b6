/*
 * Wraps a pay-bill action as a function object that forwards each invocation.
 */
package tw.com.belveren.core.manager

class CarrierAlertGoToPayBill(private val goToPayBillAction: () -> Unit) : () -> Unit {
    override fun invoke() {
        goToPayBillAction.invoke()
    }
}
