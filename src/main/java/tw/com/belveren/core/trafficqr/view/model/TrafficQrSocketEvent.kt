/*
 * A closed set of socket events: either a payment result paired with its state, or a refresh
 * signal that carries no data.
 */
package tw.com.belveren.core.trafficqr.view.model

import tw.com.belveren.core.payment.result.NewPaymentResultViewModel
import tw.com.belveren.core.payment.result.data.BasePaymentResultModel

sealed class TrafficQrSocketEvent {
    data class PaymentResult(
        val state: NewPaymentResultViewModel.PaymentResultState,
        val result: BasePaymentResultModel,
    ) : TrafficQrSocketEvent()

    data object RefreshData : TrafficQrSocketEvent()
}
