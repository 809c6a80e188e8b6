/*
 * Barcode display states; DISABLE and UP_TO_LIMIT both count as the initial disabled state.
 */
package tw.com.belveren.core.payment.reversescan.view.state

enum class BarcodeState {
    SUCCESS,
    LOADING,
    DISABLE,
    ERROR,
    ADD_NEW_PAYMENT_TOOL,
    UP_TO_LIMIT,
    ;

    val isInitBarcodeDisableState: Boolean
        get() = this == DISABLE || this == UP_TO_LIMIT
}
