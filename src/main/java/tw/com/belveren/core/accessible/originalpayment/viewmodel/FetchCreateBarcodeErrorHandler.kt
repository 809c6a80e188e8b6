/*
 * Function object forwarding a Throwable to the view model's handleErrorRecreateBarcode and
 * returning its Boolean.
 */
package tw.com.belveren.core.accessible.originalpayment.viewmodel

internal class FetchCreateBarcodeErrorHandler(
  private val viewModel: PaymentQRCodeViewModel
) : (Throwable) -> Boolean {
  override fun invoke(throwable: Throwable): Boolean {
    return viewModel.handleErrorRecreateBarcode(throwable)
  }
}
