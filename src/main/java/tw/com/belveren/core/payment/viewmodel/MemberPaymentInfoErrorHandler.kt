/*
 * Passes each Throwable to handleErrorRecreateBarcode, the same view model handler that
 * CreateBarcodeErrorHandler calls.
 */
package tw.com.belveren.core.payment.viewmodel

internal class MemberPaymentInfoErrorHandler(private val viewModel: PaymentQRCodeViewModel) :
    (Throwable) -> Boolean {
    override fun invoke(error: Throwable): Boolean {
        return viewModel.handleErrorRecreateBarcode(error)
    }
}
