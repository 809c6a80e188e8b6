/*
 * Holds the state for a reverse-scan payment page. Payment socket events and the stored app region
 * are merged into one UI state flow. The security-check flags live in the saved state, so they are
 * restored after the process is recreated. A per-second timer reports when the verify window has
 * run out. Transfer-in events skip the UI state and are sent on their own event flow.
 */
package tw.com.belveren.core.payment.reversescan.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tw.com.belveren.core.account.data.AppRegionType
import tw.com.belveren.core.config.SystemConfig
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.di.repository.payment.PaymentRepository
import tw.com.belveren.core.model.PaymentEventResult
import tw.com.belveren.core.payment.reversescan.view.model.ReverseActivityUiState
import tw.com.belveren.core.payment.reversescan.view.model.asSocketEvent
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.util.DateTimeUtil
import tw.com.belveren.core.util.log.LogUtil
import v1.Beagle

class ReverseScanPageViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Stays null until setIsChangePaymentToolByCard is called, and while it is null
     * changePaymentToolEventTag returns null.
     */
    private var isChangePaymentToolByCard: Boolean? = null

    companion object {
        private const val IS_FIRST_TIME_CHECK = "isFirstTimeCheck"
        private const val IS_CHECKING_NOW = "isCheckingNow"
        private const val IS_SECURITY_CHECK = "isVerifyChecked"
    }

    private val memberRepository: MemberRepository by lazy {
        BelveRenCoreInjects.dependencies.memberRepository
    }

    private val paymentRepository: PaymentRepository by lazy {
        BelveRenCoreInjects.dependencies.paymentRepository
    }

    private val _uiState = MutableStateFlow(ReverseActivityUiState())
    val uiState: StateFlow<ReverseActivityUiState> = _uiState.asStateFlow()

    /**
     * There is no replay or buffer, so a value emitted while nothing is collecting is dropped
     * rather than kept for later collectors.
     */
    private val _notifyScreenShot = MutableSharedFlow<Boolean>()
    val notifyScreenShot: SharedFlow<Boolean> = _notifyScreenShot.asSharedFlow()

    val paymentStyleLiveData =
        MutableLiveData<BasePaymentReverseViewModel.PaymentStyle>()

    /**
     * The deadline is computed when it is first read, not when the view model is built, and is
     * then fixed. For example, with a 300000 ms interval first read at time T, every timer flow
     * created afterwards compares against T+300000.
     */
    private val isTimeToClose: Long by lazy {
        System.currentTimeMillis() + SystemConfig.getVerifySecurityInterval(PrefsDataSource)
    }

    private val _onTransferIn = MutableSharedFlow<Unit>()
    val onTransferIn: SharedFlow<Unit> = _onTransferIn.asSharedFlow()

    init {
        viewModelScope.launch {
            // Each collection runs in its own child coroutine because both collectLatest calls
            // suspend until the scope is cancelled, so running them in sequence would block the
            // second.
            launch {
                observerSocketEvent()
            }
            launch {
                memberRepository.getAppRegion().collectLatest { region ->
                    _uiState.update {
                        it.copy(appRegionType = region)
                    }
                }
            }
        }
    }

    /**
     * Each flow reads from the saved state, and its default (false, true, false) applies only when
     * the key has never been set.
     */
    val isSecurityCheckedFlow: StateFlow<Boolean> =
        savedStateHandle.getStateFlow(IS_SECURITY_CHECK, false)
    val isFirstTimeCheckFlow: StateFlow<Boolean> =
        savedStateHandle.getStateFlow(IS_FIRST_TIME_CHECK, true)
    val isCheckingNowFlow: StateFlow<Boolean> =
        savedStateHandle.getStateFlow(IS_CHECKING_NOW, false)

    private suspend fun observerSocketEvent() {
        paymentRepository.paymentEvent()
            .map { result ->
                if (result is PaymentEventResult.TransferIn) {
                    // A transfer-in is sent as a one-shot signal and mapped to null, so it also
                    // clears any socketEvent held in the UI state.
                    _onTransferIn.emit(Unit)
                    null
                } else {
                    result.asSocketEvent()
                }
            }
            .collectLatest { data ->
                _uiState.update {
                    it.copy(socketEvent = data)
                }
            }
    }

    fun setIsSecurityCheck(check: Boolean) {
        // The first-time flag flips only on the first passing check. Passing false leaves it
        // unchanged, and once it is false nothing in this class sets it back to true.
        if (isFirstTimeCheckFlow.value && check) {
            savedStateHandle[IS_FIRST_TIME_CHECK] = false
        }
        savedStateHandle[IS_SECURITY_CHECK] = check
    }

    fun setIsCheckingNow(isChecking: Boolean) {
        savedStateHandle[IS_CHECKING_NOW] = isChecking
    }

    /**
     * Emits false once a second until the deadline passes, then emits a single true and completes.
     * Logging and the waiting run on the IO dispatcher.
     */
    fun createTimeFlow(): Flow<Boolean> = flow {
        while (true) {
            val now = System.currentTimeMillis()
            LogUtil.log(
                "createTimeFlow",
                "nowTime: ${DateTimeUtil.formatTaipeiTime(Date(now))} \t isTimeToClose: ${
                    DateTimeUtil.formatTaipeiTime(Date(isTimeToClose))
                }"
            )
            // This local shadows the property. The right-hand side still reads the lazy deadline,
            // and the left-hand name holds the comparison result.
            val isTimeToClose = now >= isTimeToClose
            emit(isTimeToClose)
            if (isTimeToClose) break
            delay(1000)
        }
    }.flowOn(Dispatchers.IO)

    fun updateIsTimeOutToCloseView() {
        _uiState.update { it.copy(timeOutToCloseView = true) }
    }

    fun updateAppRegion(appRegionType: AppRegionType) {
        memberRepository.setAppRegion(appRegionType)
    }

    fun updateNotifyScreenShot(isShow: Boolean) {
        viewModelScope.launch {
            _notifyScreenShot.emit(isShow)
        }
    }

    /**
     * Only test builds can allow screenshots, by following their config flag, and every other
     * build returns false.
     */
    internal fun isPaymentRevertScreenShot(): Boolean {
        return if (SystemConfig.isTestVersion()) {
            SystemConfig.isTestEnvScreenShort
        } else false
    }

    fun setIsChangePaymentToolByCard(isChangeByCard: Boolean) {
        this.isChangePaymentToolByCard = isChangeByCard
    }

    val changePaymentToolEventTag: Beagle.EventTag?
        get() = run {
            // Maps false to E7019, true to E7020, and an unset choice to no tag.
            when (isChangePaymentToolByCard) {
                false -> Beagle.EventTag.E7019
                true -> Beagle.EventTag.E7020
                else -> null
            }
        }

    /**
     * Sets socketEvent back to null, the same value a transfer-in event produces.
     */
    fun clearSocketEvent() {
        _uiState.update { it.copy(socketEvent = null) }
    }
}
