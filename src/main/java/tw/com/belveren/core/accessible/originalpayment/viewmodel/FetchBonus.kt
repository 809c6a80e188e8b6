/*
 * Private suspend wrapper that only delegates to the view model's getBonus.
 */
package tw.com.belveren.core.accessible.originalpayment.viewmodel

private suspend fun PaymentQRCodeViewModel.fetchBonus() {
  getBonus()
}
