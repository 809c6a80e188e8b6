/*
 * When a progress bar is wanted, it clears and hides the current barcode before calling
 * fetchCreateBarcode.
 */
package tw.com.belveren.core.payment.viewmodel

private suspend fun createBarcodeCoroutine(viewModel: PaymentQRCodeViewModel,isShowProgressBar: Boolean){
    if (isShowProgressBar) {
        viewModel.barcode.postValue("")
        viewModel.isBarcodeVisible.postValue(false)
    }

    viewModel.fetchCreateBarcode()
}
