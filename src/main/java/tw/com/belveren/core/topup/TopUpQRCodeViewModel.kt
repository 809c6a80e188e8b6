/*
 * Drives a cash top-up QR code screen. It fetches a bar code for requestAmount, publishes it
 * through topUpBarCode, and a minute later sets notifyGetTopUpBarCode to true so the screen can
 * ask for a fresh code. From construction it listens to socket-only payment events, forwarding
 * success or failure results and refetching the code when a top-up is cancelled. requestAmount
 * must be set before getTopUpQRCode is called.
 */
package tw.com.belveren.core.topup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tw.com.belveren.core.api.req.model.TopUpType
import tw.com.belveren.core.api.res.model.ResGetTopUpBarCode
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.payment.PaymentRepository
import tw.com.belveren.core.model.PaymentEventResult
import tw.com.belveren.core.model.PaymentEventType
import tw.com.belveren.core.topup.result.TopUpResult

class TopUpQRCodeViewModel(
    private val repository: TopUpRepository = TopUpRepository()
) : BaseViewModel(repository) {
    private val paymentRepository by lazy {
        BelveRenCoreInjects.dependencies.paymentRepository
    }

    /**
     * Read when each fetch starts, so changing it affects only later requests; left at 0, the
     * request carries amount 0.
     */
    var requestAmount: Int = 0

    /**
     * 1 * 60 * 1000 = 60,000 ms, the lifetime of one code before a refresh is signalled.
     */
    private val CREATE_QRCODE_TIME = 1 * 60 * 1000L

    private var countDownJob: Job? = null

    private val _topUpQRCode = MutableStateFlow<ResGetTopUpBarCode?>(null)

    /**
     * Stays null until setShowScreenShotAlert is first called.
     */
    private val _showScreenShotAlert = MutableStateFlow<Boolean?>(null)

    /**
     * Public and writable from outside; set to false after each successful fetch and true once the
     * countdown ends.
     */
    val notifyGetTopUpBarCode = MutableStateFlow(false)

    private val _notifyTopUpResult = MutableStateFlow<TopUpResult?>(null)

    val notifyTopUpResult: StateFlow<TopUpResult?> get() = _notifyTopUpResult

    val showScreenShotAlert: StateFlow<Boolean?> get() = _showScreenShotAlert

    val topUpBarCode: StateFlow<ResGetTopUpBarCode?> get() = _topUpQRCode

    init {
        viewModelScope.launch {
            // 監聽儲值結果
            launch {
                // Collection lasts as long as viewModelScope; a CancelTopUp event refetches using
                // the current requestAmount.
                paymentRepository
                    .paymentEvent(PaymentEventType.SocketOnly)
                    .collect { result ->
                        when (result) {
                            is PaymentEventResult.TopUpSuccess -> _notifyTopUpResult.emit(result.result)
                            is PaymentEventResult.TopUpFail -> _notifyTopUpResult.emit(result.result)
                            is PaymentEventResult.CancelTopUp -> getTopUpQRCode()
                            else -> {

                            }
                        }
                    }
            }
        }
    }

    fun getTopUpQRCode() {
        viewModelScope.launch {
            // On failure the coroutine returns early, leaving the previous code, flag and running
            // timer untouched.
            val barCodeData = repository.getTopUpBarCode(
                topUpType = TopUpType.Cash,
                amount = requestAmount
            ).getOrElse { return@launch }

            _topUpQRCode.emit(barCodeData)

            notifyGetTopUpBarCode.emit(false)
            startCountDownTimer()
        }
    }

    fun setShowScreenShotAlert(show: Boolean) {
        viewModelScope.launch {
            _showScreenShotAlert.emit(show)
        }
    }

    fun startCountDownTimer() {
        // A timer already running is cancelled, so only the latest code emits true after its minute.
        countDownJob?.cancel()
        countDownJob = viewModelScope.launch {
            delay(CREATE_QRCODE_TIME)
            notifyGetTopUpBarCode.emit(true)
        }
    }
}
