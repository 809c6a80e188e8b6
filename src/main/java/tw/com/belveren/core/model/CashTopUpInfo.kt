/*
 * A month's cash top-up limit, the amount still available and the amount used.
 */
package tw.com.belveren.core.model

data class CashTopUpInfo(
    val monthlyLimit: Long,
    val monthlyAvailable: Long,
    val monthlyUse: Long,
)
