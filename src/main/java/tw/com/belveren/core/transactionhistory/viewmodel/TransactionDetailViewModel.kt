/*
 * Loads one transaction detail and reports the outcome through flows. setExtra stores the trade
 * number and type code. getTransactionDetail then sends them to the payment repository and emits
 * either the detail or an unsupported-operation alert.
 */
package tw.com.belveren.core.transactionhistory.viewmodel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import tw.com.belveren.core.api.req.model.ReqGetTransactionDetail
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.payment.PaymentRepository

class TransactionDetailViewModel : BaseViewModel(BaseRepository()) {

    /**
     * Resolved from BelveRenCoreInjects on first use, which is the first getTransactionDetail
     * call.
     */
    private val paymentRepository: PaymentRepository by lazy(object : () -> PaymentRepository {
        override fun invoke() = BelveRenCoreInjects.dependencies.paymentRepository
    })

    /**
     * Has no replay buffer, so an emission made while nothing collects is dropped; the screen
     * should start collecting before it requests.
     */
    private val _showTransactionDetail = MutableSharedFlow<ResGetTransactionDetail>()

    val showTransactionDetail: SharedFlow<ResGetTransactionDetail> = _showTransactionDetail.asSharedFlow()

    private val _alertUnsupportedAppOperation = MutableSharedFlow<Unit>()

    val alertUnsupportedAppOperation: SharedFlow<Unit> = _alertUnsupportedAppOperation.asSharedFlow()

    /**
     * Unlike the event flows, this keeps its latest value, so a reader after navigation still sees
     * it.
     */
    private val _refreshListAfterBack = MutableStateFlow(false)
    val refreshListAfterBack: StateFlow<Boolean> = _refreshListAfterBack.asStateFlow()

    fun setRefreshListAfterBack(value: Boolean) {
        _refreshListAfterBack.update { value }
    }

    //以下為外部參數
    private var tradeNo = ""

    /**
     * Stays -1, and tradeNo stays empty, if getTransactionDetail runs before setExtra.
     */
    private var transactionType = -1//交易代碼

    fun getTransactionDetail() {
            viewModelScope.launch {
                // Request failures, including getOrThrow on a failed result, emit
                // alertUnsupportedAppOperation instead of a detail.
                try {
                    paymentRepository.getTransactionDetailV1(
                            ReqGetTransactionDetail(tradeNo, transactionType)
                    ).getOrThrow().let { resTransactionDetail ->
                            _showTransactionDetail.emit(resTransactionDetail)
                    }
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling viewModelScope ends the coroutine instead of
                    // emitting an alert.
                    throw e
                } catch (e: Exception) {
                    _alertUnsupportedAppOperation.emit(Unit)
                }
            }
    }

    /**
     * Only stores the values; no request is made until getTransactionDetail is called.
     */
    fun setExtra(
            tradeNo: String,
            transactionType: Int,
    ){
        this.tradeNo = tradeNo
        this.transactionType = transactionType
    }


}
