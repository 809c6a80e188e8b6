/*
 * Collector that stores each received throwable as showErrorAlert in the view model's UI state,
 * replacing any earlier one.
 */
package tw.com.belveren.core.trafficqr.view.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class TrafficQrAlertErrorStateUpdater(private val viewModel: TrafficQrViewModel) :
    FlowCollector<Throwable> {
    override suspend fun emit(e: Throwable) {
        viewModel._uiState.update {
            it.copy(
                showErrorAlert = e
            )
        }
    }
}
