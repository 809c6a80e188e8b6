package tw.com.belveren.core.accessible.originalpayment.viewmodel

/**
 * Private suspend wrapper that only delegates to the view model's observerSocketEvent.
 */
private suspend fun PaymentQRCodeViewModel.observeSocketEvent() {
  observerSocketEvent()
}
