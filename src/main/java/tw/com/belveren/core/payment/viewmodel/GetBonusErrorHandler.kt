/*
 * Callable error handler that passes each Throwable to handleErrorGetBonus and returns that
 * Boolean result.
 */
package tw.com.belveren.core.payment.viewmodel

private class GetBonusErrorHandler(private val viewModel: PaymentQRCodeViewModel) :
    (Throwable) -> Boolean {
    override fun invoke(error: Throwable): Boolean {
        return viewModel.handleErrorGetBonus(error)
    }
}
