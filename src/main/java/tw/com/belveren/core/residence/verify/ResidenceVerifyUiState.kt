/*
 * Holds the verify screen state; the nullable fields stay null until their event occurs.
 */
package tw.com.belveren.core.residence.verify

import tw.com.belveren.core.config.AppName

data class ResidenceVerifyUiState(
    val isLoading: Boolean = false,
    val isVerifySuccess: Boolean = false,
    val onAuthLimit: AppName? = null,
    val error: Throwable? = null,
    val openCustomerService: String? = null,
)
