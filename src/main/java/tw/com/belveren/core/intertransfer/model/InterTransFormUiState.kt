package tw.com.belveren.core.intertransfer.model

/**
 * belveRenCash defaults to 0, which InterTransFormHelper.create treats as a normal balance.
 */
data class InterTransFormUiState(
    val showBalances: Boolean = true,
    val belveRenCash: Long = 0,
    val isNegativeBalancesShowed: Boolean = false,
)
