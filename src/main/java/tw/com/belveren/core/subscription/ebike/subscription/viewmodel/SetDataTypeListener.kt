/*
 * Posts the barcode result it receives to the view model's result-page event, without checking its
 * code.
 */
package tw.com.belveren.core.subscription.ebike.subscription.viewmodel


import tw.com.belveren.core.api.res.model.ResCheckBarcodeType

internal class SetDataTypeListener(
    private val viewModel: EBikeViewModel
) : (ResCheckBarcodeType) -> Unit {
    override fun invoke(type: ResCheckBarcodeType) {
        viewModel.toResultPage.value = type
    }
}
