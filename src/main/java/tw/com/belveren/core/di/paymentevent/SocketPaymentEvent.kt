/*
 * Maps each socket notification to a payment event result, one for one, without deduplication or
 * filtering.
 */
package tw.com.belveren.core.di.paymentevent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tw.com.belveren.core.model.PaymentEventResult
import tw.com.belveren.core.model.asPaymentEventResult
import tw.com.belveren.core.socket.PPSocket

class SocketPaymentEvent(
    private val ppSocket: PPSocket,
) : PaymentEvent {

    override fun eventFlow(): Flow<PaymentEventResult?> =
        ppSocket.socketNotification.map { noti ->
            noti.asPaymentEventResult()
        }
}
