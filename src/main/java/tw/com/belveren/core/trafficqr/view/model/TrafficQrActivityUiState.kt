/*
 * Immutable UI state with a single close flag, which defaults to false.
 */
package tw.com.belveren.core.trafficqr.view.model

data class TrafficQrActivityUiState(
    val isTimeToClose: Boolean = false,
)
