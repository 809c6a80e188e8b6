/*
 * Defines the shared navigation contract for scanned codes and maps a BarCodeDetail's TWQR code
 * type to the class that handles it.
 */
package tw.com.belveren.core.scanner.model

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import tw.com.belveren.core.api.res.model.ApiQRCodeType
import tw.com.belveren.core.api.res.model.BarCodeDetail
import tw.com.belveren.core.scanner.ScannerFromWhere

internal interface FiscFunctionNavigation {
    /**
     * Both callbacks are nullable. Implementations may hand errorAction to their checks and use
     * reScanAction to resume scanning.
     */
    fun navigation(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        reScanAction: (() -> Unit)?,
        errorAction: (() -> Unit)?
    )
}

/**
 * STORE picks a forward payment route by scanner origin. TRANSFER wraps this detail.
 * REGULATION_FEE builds pay-fee info from the raw barcode. Any other type returns null, so callers
 * must handle having no navigation.
 */
internal fun BarCodeDetail.toTwqrFunction(fromWhere: ScannerFromWhere, barcode: String): FiscFunctionNavigation? {
    return when (this.twqrQrCodeType) {
        ApiQRCodeType.STORE -> {
            ForwardScanFiscFunctionNavigation.goScannerPayment(fromWhere, barcode)
        }
        ApiQRCodeType.TRANSFER -> {
            TransferFiscFunctionNavigation(this)
        }
        ApiQRCodeType.REGULATION_FEE -> {
            TwqrTaxFiscFunctionNavigation(with(TwqrBillInfo) { toTwqrPayFeeInfo(barcode) })
        }
        else -> {
            null
        }
    }
}
