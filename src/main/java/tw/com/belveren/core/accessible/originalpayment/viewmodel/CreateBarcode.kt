/*
 * Clears and hides the barcode when progress is shown, then calls fetchCreateBarcode.
 */
package tw.com.belveren.core.accessible.originalpayment.viewmodel

internal suspend fun PaymentQRCodeViewModel.runCreateBarcode(isShowProgressBar: Boolean) {
  if (isShowProgressBar) {
    barcode.postValue("")
    isBarcodeVisible.postValue(false)
  }
  fetchCreateBarcode()
}
