/*
 * Emits true downstream only when a state has both isShowChargeFee and clickNextStepBtn set; every
 * other state yields false and is never skipped.
 */
package tw.com.belveren.core.payment.scancode

import kotlinx.coroutines.flow.FlowCollector
import tw.com.belveren.core.payment.scancode.model.NewPaymentScanCodeUiState

internal class ShowPaymentConfirmAlertCollector<T>(private val collector: FlowCollector<Boolean>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as NewPaymentScanCodeUiState
        collector.emit(value.isShowChargeFee && value.clickNextStepBtn)
    }
}
