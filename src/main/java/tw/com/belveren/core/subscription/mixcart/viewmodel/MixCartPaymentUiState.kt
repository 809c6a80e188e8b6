/*
 * Immutable UI state with optional payee and payer text, both null until set.
 */
package tw.com.belveren.core.subscription.mixcart.viewmodel

data class MixCartPaymentUiState(
    val payeeInfo: String? = null,
    val payerInfo: String? = null
)
