/*
 * Screen state with two negative-balance flags, both false by default.
 */
package tw.com.belveren.core.payment.scancode

data class NewPaymentScanCodeUiState(
    val showNegativeBalances: Boolean = false,
    val isNegativeBalancesShowed: Boolean = false)
