package tw.com.belveren.core.payment.viewmodel

internal class CarrierBarCodeErrorHandler(private val viewModel: PaymentQRCodeViewModel) :
    (Throwable) -> Boolean {
    override fun invoke(error: Throwable): Boolean {
        // On failure fall back to the locally stored carrier
        viewModel.eInvoiceCarrier.setValue(viewModel.localCarrier)
        viewModel.checkInvoiceUIStatus()
        // Reports every error as handled, whatever its type, once the local fallback is applied.
        return true
    }
}
