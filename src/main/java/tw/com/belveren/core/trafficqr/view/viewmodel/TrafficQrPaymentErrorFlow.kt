/*
 * Flow of throwables from UI states: for each state it emits paymentInfoError, else
 * trafficQrError, and skips states that carry neither.
 */
package tw.com.belveren.core.trafficqr.view.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import tw.com.belveren.core.trafficqr.view.model.TrafficQrUiState

internal class TrafficQrPaymentErrorFlow(private val upstream: Flow<TrafficQrUiState>) :
    Flow<Throwable> {
    override suspend fun collect(collector: FlowCollector<Throwable>) {
        upstream.collect(TrafficQrPaymentErrorCollector(collector))
    }
}
