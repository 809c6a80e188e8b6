/*
 * Keeps the current TwqrBillInfo in a StateFlow. When setGoNext is called, it emits a
 * ScanPaymentModel on actionNext, built from that bill's barcode and fee.
 */
package tw.com.belveren.core.scanner.bill.twqr

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tw.com.belveren.core.payment.scancode.model.ScanPaymentModel
import tw.com.belveren.core.scanner.model.TwqrBillInfo

internal class TwqrBillViewModel : ViewModel() {

  private val _taxInfo = MutableStateFlow<TwqrBillInfo?>(null)
  val taxInfoStateFlow: StateFlow<TwqrBillInfo?> = _taxInfo.asStateFlow()

  /**
   * This flow has no replay and no buffer, so an event emitted while nothing collects is dropped.
   */
  private val _actionNext = MutableSharedFlow<ScanPaymentModel>()
  val actionNext: SharedFlow<ScanPaymentModel> = _actionNext.asSharedFlow()

  fun setTaxInfo(twqrBillInfo: TwqrBillInfo?) {
    _taxInfo.update { twqrBillInfo }
  }

  fun setGoNext() {
    viewModelScope.launch {
      // Only a TwqrScanPayBill supplies its chargeFee, and any other bill or no bill gives 0. A
      // null bill still emits, with an empty barcode.
      val fee = with(taxInfoStateFlow.value) {
        when (this) {
          is TwqrBillInfo.TwqrScanPayBill -> {
            this.chargeFee
          }

          else -> 0
        }
      }

      _actionNext.emit(
        ScanPaymentModel(
          taxInfoStateFlow.value?.barcode.orEmpty(),
          fee,
        )
      )
    }
  }
}
