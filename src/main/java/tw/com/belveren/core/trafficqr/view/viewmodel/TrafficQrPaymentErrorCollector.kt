package tw.com.belveren.core.trafficqr.view.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import tw.com.belveren.core.trafficqr.view.model.TrafficQrUiState

internal class TrafficQrPaymentErrorCollector(
    private val unsafeFlow: FlowCollector<Throwable>,
) : FlowCollector<TrafficQrUiState> {
    /**
     * States with neither error emit nothing, so downstream only ever sees non-null throwables.
     */
    override suspend fun emit(value: TrafficQrUiState) {
        // Payment info error takes precedence over the traffic QR error
        (value.paymentInfoError ?: value.trafficQrError)?.let { unsafeFlow.emit(it) }
    }
}
