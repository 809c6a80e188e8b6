/*
 * Callable error handler that passes each Throwable to handleErrorAddCarrier and returns that
 * Boolean result.
 */
package tw.com.belveren.core.payment.viewmodel

private class AddInvoiceErrorHandler(private val viewModel: PaymentQRCodeViewModel) :
    (Throwable) -> Boolean {
    override fun invoke(error: Throwable): Boolean {
        return viewModel.handleErrorAddCarrier(error)
    }
}
