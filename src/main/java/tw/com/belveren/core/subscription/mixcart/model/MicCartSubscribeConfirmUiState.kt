package tw.com.belveren.core.subscription.mixcart.model

/**
 * UI state for the MixCart Subscribe Confirm page.
 */
data class MicCartSubscribeConfirmUiState(
    val payerInfo: String? = null
)
