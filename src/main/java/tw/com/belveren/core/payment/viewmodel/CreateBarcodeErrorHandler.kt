/*
 * Callable error handler that passes each Throwable to handleErrorRecreateBarcode and returns that
 * Boolean result.
 */
package tw.com.belveren.core.payment.viewmodel

private class CreateBarcodeErrorHandler(private val viewModel: PaymentQRCodeViewModel) :
    (Throwable) -> Boolean {
    override fun invoke(error: Throwable): Boolean {
        return viewModel.handleErrorRecreateBarcode(error)
    }
}
