package tw.com.belveren.core.manager

// When the carrier lookup fails, go on to the pay-bills page anyway and mark the error as handled.
class GoToPayBillsErrorHandler(private val goToPayBillAction: () -> Unit) :
    (Throwable) -> Boolean {
    override fun invoke(it: Throwable): Boolean {
        goToPayBillAction()
        // The Throwable is never inspected; every failure leads to the same navigation.
        return true
    }
}
