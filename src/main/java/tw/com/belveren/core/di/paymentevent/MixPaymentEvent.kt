/*
 * Picks where payment events come from by following the socket's connection status. Each status
 * change cancels the current inner stream through flatMapLatest and starts either the socket
 * stream or the polling stream.
 */
package tw.com.belveren.core.di.paymentevent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import tw.com.belveren.core.api.ApiServicePayment
import tw.com.belveren.core.model.PaymentEventResult
import tw.com.belveren.core.socket.PPSocket
import tw.com.belveren.core.socket.BelveRenSdkLifecycle

class MixPaymentEvent(
    private val ppSocket: PPSocket,
    private val apiServicePayment: ApiServicePayment,
    belveRenSdkLifecycle: BelveRenSdkLifecycle,
) : PaymentEvent {

    /**
     * Built once per instance, so polling keeps its last-seen action ID when the status switches
     * to socket and back.
     */
    private val pollingPaymentEvent =
        PollingPaymentEvent(
            apiServicePayment = apiServicePayment,
            belveRenSdkLifecycle = belveRenSdkLifecycle
        )

    private val socketPaymentEvent =
        SocketPaymentEvent(
            ppSocket = ppSocket
        )

    // Socket events while the flag is true, polling otherwise
    override fun eventFlow(): Flow<PaymentEventResult?> =
        ppSocket.connectStatue.flatMapLatest { useSocket ->
            if (useSocket) socketPaymentEvent.eventFlow() else pollingPaymentEvent.eventFlow()
        }
}
