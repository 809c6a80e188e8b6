/*
 * Adds the raw barcode to the navigation contract; forward payment routes pass it to their payment
 * screens. The factory picks the accessible route for ScannerFromWhere.Accessible and the normal
 * route for every other origin.
 */
package tw.com.belveren.core.scanner.model

import tw.com.belveren.core.scanner.ScannerFromWhere

internal interface ForwardScanFiscFunctionNavigation: FiscFunctionNavigation {
    /**
     * 已判別此barcode的種類為何，Forward navigation未進行判別，將餘下的navigation利用此參數完成
     */
    val barcode: String

    companion object {
        fun goScannerPayment(fromWhere: ScannerFromWhere, barcode: String): ForwardScanFiscFunctionNavigation {
            return when (fromWhere) {
                ScannerFromWhere.Accessible -> {
                    AccessibleFunctionNavigation(barcode)
                }
                else -> {
                    NormalForwardScanNavigation(barcode)
                }
            }
        }
    }
}
