package tw.com.belveren.core.subscription.ebike.subscription.viewmodel

import com.appGuard.sdk.DexWall

import tw.com.belveren.core.api.res.model.ResCheckBarcodeType
import tw.com.belveren.core.api.res.model.item.EBikeGateOpenResult

/**
 * Keeps the barcode type captured at creation, even if the view model's field changes later.
 */
internal class SetDataGateOpenListener(
    private val viewModel: EBikeViewModel,
    private val resCheckBarcodeType: ResCheckBarcodeType
) : (EBikeGateOpenResult) -> Unit {
    override fun invoke(result: EBikeGateOpenResult) {
        DexWall.cV(this, result, 5640)
    }
}
