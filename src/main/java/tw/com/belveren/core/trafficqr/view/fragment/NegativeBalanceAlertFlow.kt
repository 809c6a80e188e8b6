package tw.com.belveren.core.trafficqr.view.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tw.com.belveren.core.trafficqr.view.model.TrafficQrUiState

/**
 * Filters the TrafficQr UI-state flow down to states where BelveRen cash has
 * turned negative and the negative balance alert hasn't been shown yet.
 */
internal class NegativeBalanceAlertFlow(private val flow: Flow<TrafficQrUiState>) :
    Flow<TrafficQrUiState> {

    override suspend fun collect(collector: FlowCollector<TrafficQrUiState>) {
        // Only a balance strictly below zero passes, so zero emits nothing. Every matching state
        // is emitted, repeats included, until isNegativeBalanceAlertShowed turns true.
        flow.collect { state ->
            if (state.belveRenCash < 0 && state.isNegativeBalanceAlertShowed.not()) {
                collector.emit(state)
            }
        }
    }
}
