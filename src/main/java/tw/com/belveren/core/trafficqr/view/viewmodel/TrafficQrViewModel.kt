/*
 * Backs a traffic QR payment screen by combining member payment info, the chosen payment method
 * and a generated barcode into one UI state flow. Loading starts only after the UI reports a
 * passed security check: payment info is fetched, a payment method is picked from it, and a
 * barcode is created for that method. Two shared flows carry refresh requests into long-running
 * collectors started in init, and payment socket events also trigger a refresh. One-shot UI events
 * such as alerts, dialogs and navigation are stored as state fields and reset by the matching
 * clear methods once the UI has handled them.
 */
package tw.com.belveren.core.trafficqr.view.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import tw.com.belveren.core.api.req.model.ReqCreateBarcode
import tw.com.belveren.core.api.req.model.ReqGetMemberPaymentInfoV2
import tw.com.belveren.core.api.res.model.DefaultPayInfo
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.config.ConfigRepository
import tw.com.belveren.core.di.repository.payment.PaymentRepository
import tw.com.belveren.core.payment.GroupType
import tw.com.belveren.core.payment.customview.paymentmethodselector.getPaymentMethodModelByPayID
import tw.com.belveren.core.trafficqr.view.model.TrafficQrUiState

@OptIn(ExperimentalCoroutinesApi::class)
internal class TrafficQrViewModel(
    /**
     * Dispatcher for IO operations. Default is [Dispatchers.IO].
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    /**
     * Dependency for making payment orders. Default is [BelveRenCoreInjects.dependencies.[PaymentRepository]].
     */
    val paymentRepository: PaymentRepository = BelveRenCoreInjects.dependencies.paymentRepository,
    /**
     * Dependency for getting config. Default is [BelveRenCoreInjects.dependencies.[ConfigRepository]].
     */
    private val configRepository: ConfigRepository = BelveRenCoreInjects.dependencies.configRepository,
):ViewModel() {

    /**
     * Every collector in this class reads and writes this single state, so changing one field can
     * restart other pipelines that watch it.
     */
    val _uiState = MutableStateFlow<TrafficQrUiState>(TrafficQrUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * With no replay, a refresh emitted before the collector in onRefreshEvent subscribes (that
     * is, before the security check passes) is dropped. The one-slot buffer with DROP_OLDEST keeps
     * emit from suspending.
     */
    val _onRefresh = MutableSharedFlow<Unit>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Has the same buffering as _onRefresh, so repeated barcode requests made while one is pending
     * collapse into a single extra request.
     */
    val _onRefreshTrafficQr = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * The four collectors run as children of one coroutine and are cancelled together when the
     * view model is cleared.
     */
    init {
        viewModelScope.launch {
            launch { onRefreshEvent() }
            launch { observeSocketEvent() }
            launch { onCreateTrafficQrEvent() }
            launch { handlerAlertError() }
        }
    }

    /**
     * When both errors are set, paymentInfoError takes precedence. distinctUntilChanged keeps the
     * same error from being shown again after clearShowErrorAlert, because clearing showErrorAlert
     * leaves the error fields unchanged.
     */
    suspend fun handlerAlertError(){
        _uiState
                .mapNotNull { it.paymentInfoError ?: it.trafficQrError }
                .distinctUntilChanged()
                .filter { it !is CancellationException }
                .collect { error ->
                    _uiState.update {
                        it.copy(showErrorAlert = error)
                    }
                }
    }

    /**
     * The inner flow restarts only when selectPaymentMethod changes; loading flags and other
     * fields do not restart it. When it restarts, flatMapLatest cancels any barcode request still
     * in flight for the previous method.
     */
    suspend fun onCreateTrafficQrEvent() {
        _uiState.distinctUntilChanged(areEquivalent = { old, new ->
            old.selectPaymentMethod == new.selectPaymentMethod
        })
                .flatMapLatest { state ->
                    // A barcode at start, then a new one for each refresh request, for the current payment method
                    _onRefreshTrafficQr.onStart(OnRefreshTrafficQrStart)
                            .filter { observeRefreshTrafficQrEvent(state) }
                            .map {
                                // Raising this flag does not retrigger the outer
                                // distinctUntilChanged, because only selectPaymentMethod is
                                // compared.
                                _uiState.update { current -> current.copy(isLoadingTrafficQr = true) }
                                // The !! relies on the filter above, which lets nothing through
                                // while the captured method is null.
                                paymentRepository.createBarcode(
                                        ReqCreateBarcode.createTrafficQrRequest(
                                                state.selectPaymentMethod!!.paymentType,
                                                state.selectPaymentMethod.payId
                                        )
                                )
                            }
                }
                .flowOn(ioDispatcher)
                .collectLatest { result ->
                    val response = result.getOrNull()
                    // A failed request clears the barcode, sets the card number to an empty string
                    // and stores the exception. The create time is stamped on both success and
                    // failure.
                    _uiState.update {
                        it.copy(
                                isLoadingTrafficQr = false,
                                trafficQr = response?.barcode,
                                trafficQrCardNumber = response?.trafficCardNumber ?: "",
                                trafficQrCreateTime = System.currentTimeMillis(),
                                trafficQrError = result.exceptionOrNull(),
                        )
                    }
                }
    }

    /**
     * Each payment event is handed to the collector first, and only after that is a payment info
     * reload requested.
     */
    suspend fun observeSocketEvent() {
        paymentRepository.paymentEvent().collect { event ->
            TrafficQrObserveSocketCollector(this).emit(event)
            onRefresh()
        }
    }

    /**
     * Because of take(1), the tutorial URL is fetched only once. Later changes to
     * isSecurityCheckSuccess do not rerun this step.
     */
    private suspend fun onRefreshEvent() {
        // Waits once for the security check, then reloads the payment info on every refresh request
        _uiState.filter { it.isSecurityCheckSuccess }
            .take(
                1
            ).onEach {
                _uiState.update {
                    it.copy(
                        trafficQrTutorialUrl = configRepository.getTrafficQrTutorialUrl()
                    )
                }
            }
            .flatMapLatest {
                _onRefresh
                    .onStart { emit(Unit) }
                    .map {
                        // Loading is marked for each request, including the first request that
                        // onStart triggers.
                        _uiState.update { current -> current.copy(isLoading = true) }
                        paymentRepository.getPaymentInfo(ReqGetMemberPaymentInfoV2(GroupType.TRAFFIC))
                    }
            }
            .flowOn(ioDispatcher).collectLatest { result ->
            val response = result.getOrNull()
            // On failure, the response fields become null and belveRenCash falls back to 0, so
            // selectPaymentMethod also becomes null and barcode creation stops until a later
            // success.
            _uiState.update {
                it.copy(
                    isLoading = false,
                    resGetMemberPaymentInfo = response,
                    selectPaymentMethod = response?.getPaymentMethodModelByPayID(),
                    paymentInfoError = result.exceptionOrNull(),
                    belveRenCash = response?.belveRenInfo?.accountCash ?: 0
                )
            }
            // Requests a barcode after every payment info result, even when the selected method is
            // unchanged and the inner flow therefore does not restart.
            _onRefreshTrafficQr.emit(Unit)
        }
    }

    fun observeRefreshTrafficQrEvent(uiState: TrafficQrUiState): Boolean {
        return uiState.selectPaymentMethod != null
    }

    fun onRefresh(){
        viewModelScope.launch {
            _onRefresh.emit(Unit)
        }
    }

    fun onRefreshTrafficQr(){
        viewModelScope.launch {
            _onRefreshTrafficQr.emit(Unit)
        }
    }

    /**
     * Ignored while either load is running. The dialog receives the last fetched payment info, or
     * null if none was fetched.
     */
    fun showSelectPaymentDialog(){
        if(_uiState.value.isLoading.not() && _uiState.value.isLoadingTrafficQr.not()){
            _uiState.update {
                it.copy(
                    showSelectPaymentDialog = it.resGetMemberPaymentInfo
                )
            }
        }
    }

    fun onClearSelectPaymentDialogEvent(){
        _uiState.update {
            it.copy(
                showSelectPaymentDialog = null
            )
        }
    }

    /**
     * apply writes defaultPayInfo into the stored response object itself before the method is
     * derived from it. A method that differs from the current one causes a new barcode to be
     * created.
     */
    fun onUpdateSelectPaymentMethod(defaultPayInfo: DefaultPayInfo){
        _uiState.update {
            it.copy(
                selectPaymentMethod = it.resGetMemberPaymentInfo?.apply {
                    this.defaultPayInfo = defaultPayInfo
                }?.getPaymentMethodModelByPayID()
            )
        }
    }

    fun clearPaymentResult(){
        _uiState.update {
            it.copy(
                showPaymentResult = null
            )
        }
    }

    /**
     * Unblocks onRefreshEvent, which starts all loading.
     */
    fun onSecurityCheckSuccess() {
        _uiState.update { it.copy(isSecurityCheckSuccess = true) }
    }

    fun onNegativeBalanceAlertShowed(){
        _uiState.update { trafficQrUiState ->
            trafficQrUiState.copy(isNegativeBalanceAlertShowed = true)
        }
    }

    /**
     * Stores the URL fetched in onRefreshEvent, or null if it has not been fetched yet.
     */
    fun openTutorialWeb() {
        _uiState.update { trafficQrUiState ->
            trafficQrUiState.copy(openTutorialWeb = _uiState.value.trafficQrTutorialUrl)
        }
    }

    fun clearOpenTutorialWeb() {
        _uiState.update { trafficQrUiState ->
            trafficQrUiState.copy(openTutorialWeb = null)
        }
    }

    /**
     * Resetting this field does not bring the alert back, because handlerAlertError emits only
     * when the error itself changes.
     */
    fun clearShowErrorAlert() {
        _uiState.update { trafficQrUiState ->
            trafficQrUiState.copy(showErrorAlert = null)
        }
    }

    fun onOpenTrafficQrDetail() {
        _uiState.update { trafficQrUiState ->
            trafficQrUiState.copy(openTrafficQrDetail = true)
        }
    }

    fun clearOpenTrafficQrDetail() {
        _uiState.update { trafficQrUiState ->
            trafficQrUiState.copy(openTrafficQrDetail = false)
        }
    }

}
