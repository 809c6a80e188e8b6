/*
 * Copies each event from the repository's payment event stream into a StateFlow for observers,
 * collecting from creation until viewModelScope is cancelled.
 */
package tw.com.belveren.core.accessible.originalpayment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.payment.PaymentRepository
import tw.com.belveren.core.model.PaymentEventResult

class PaymentBigQRcodeViewModel(
    private val paymentRepository: PaymentRepository = BelveRenCoreInjects.dependencies.paymentRepository
) : ViewModel() {

    private val _socketEvent = MutableStateFlow<PaymentEventResult?>(null)
    val socketEvent: StateFlow<PaymentEventResult?> = _socketEvent.asStateFlow()

    init {
        viewModelScope.launch {
            launch {
                paymentRepository.paymentEvent().collect {
                    _socketEvent.value = it
                }
            }
        }
    }

    /**
     * Null marks no pending event; resetting it lets a following event equal to the last one reach
     * collectors again, since StateFlow drops values equal to its current one.
     */
    fun clearSocketEvent() {
        _socketEvent.value = null
    }
}
