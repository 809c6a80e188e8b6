/*
 * Immutable withdraw screen state: three amounts and two negative-balance flags, all defaulting to
 * zero or false.
 */
package tw.com.belveren.core.paymentsetting.model

data class AclWithdrawUiState(
    val belveRenCash: Int = 0,
    val withdrawAmount: Int = 0,
    val totalAmount: Int = 0,
    val isNegativeBalancesShow: Boolean = false,
    val showNegativeBalancesAlert: Boolean = false
)
