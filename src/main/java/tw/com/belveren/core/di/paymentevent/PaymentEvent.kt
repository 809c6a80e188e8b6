/*
 * Common contract for any source that produces a stream of payment event results.
 */
package tw.com.belveren.core.di.paymentevent

import kotlinx.coroutines.flow.Flow
import tw.com.belveren.core.model.PaymentEventResult

interface PaymentEvent {
    fun eventFlow(): Flow<PaymentEventResult?>
}
