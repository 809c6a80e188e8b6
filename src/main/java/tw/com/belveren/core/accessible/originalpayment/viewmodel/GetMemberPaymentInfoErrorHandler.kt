/*
 * Callable error handler that passes a Throwable to handleErrorRecreateBarcode and returns that
 * method's Boolean.
 */
package tw.com.belveren.core.accessible.originalpayment.viewmodel

internal class GetMemberPaymentInfoErrorHandler(
  private val viewModel: PaymentQRCodeViewModel
) : (Throwable) -> Boolean {
  override fun invoke(throwable: Throwable): Boolean {
    return viewModel.handleErrorRecreateBarcode(throwable)
  }
}
