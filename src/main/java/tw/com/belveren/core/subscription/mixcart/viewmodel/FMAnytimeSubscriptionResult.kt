package tw.com.belveren.core.subscription.mixcart.viewmodel

/**
 * Outcome flag plus message; RtnMsg is empty unless a caller supplies one.
 */
data class FMAnytimeSubscriptionResult(
    val isSuccess: Boolean,
    val RtnMsg: String = ""
)
