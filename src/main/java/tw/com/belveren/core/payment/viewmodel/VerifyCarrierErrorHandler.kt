/*
 * Callable error handler that passes each Throwable to handleErrorVerifyCarrier and returns that
 * Boolean result.
 */
package tw.com.belveren.core.payment.viewmodel

private class VerifyCarrierErrorHandler(private val viewModel: PaymentQRCodeViewModel) :
    (Throwable) -> Boolean {
    override fun invoke(error: Throwable): Boolean {
        return viewModel.handleErrorVerifyCarrier(error)
    }
}
