package tw.com.belveren.core.subscription.mixcart.viewmodel

/**
 * Outcome flag plus message; the message is empty unless a caller supplies one.
 */
data class FMAnytimeSubscriptionResult(
    val isSuccess: Boolean,
    val message: String = ""
)
