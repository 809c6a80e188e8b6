/*
 * Holds the state of a traffic QR detail screen as one StateFlow of TrafficQrDetailUiState, which
 * the UI observes and changes through the public event methods. Two collectors started in init do
 * all loading. One waits for the first query range and loads once. The other serves each refresh
 * signal sent through a shared flow. Range checks and PDF export set one-shot flags in the state,
 * and the UI resets each flag with its matching clear method.
 */
package tw.com.belveren.core.trafficqr.view.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.payment.PaymentRepository
import tw.com.belveren.core.di.repository.system.SystemRepository
import tw.com.belveren.core.model.QueryRange
import tw.com.belveren.core.trafficqr.view.model.TrafficQrDetailUiState

class TrafficQrDetailViewModel(
    private val paymentRepository: PaymentRepository = BelveRenCoreInjects.dependencies.paymentRepository,
    private val systemRepository: SystemRepository = BelveRenCoreInjects.dependencies.systemRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(TrafficQrDetailUiState())
    val uiState: StateFlow<TrafficQrDetailUiState> = _uiState.asStateFlow()
    /**
     * With no replay or buffer, a signal emitted while no collector is subscribed is lost, and
     * emit suspends until the collector takes it.
     */
    private val _onRefresh = MutableSharedFlow<Unit>()

    init {
        viewModelScope.launch {
            // Both collectors run at once as children of one coroutine, so the endless refresh
            // collection does not hold up the first load.
            launch { onInitEvent() }
            launch { onRefreshEvent() }
        }
    }

    // Loads the first query once a range has been set and the screen is not initialised yet
    private suspend fun onInitEvent() {
        // take(1) ends this collection after the first matching state, so this path loads at most
        // once and every later load goes through the refresh path.
        _uiState.filter { it.queryRange != null && !it.isInit }
            .take(1)
            .map { uiState ->
                runCatching {
                    // Setting isLoading before the request makes the refresh filter and
                    // onSetQueryRange ignore input until the result is stored.
                    _uiState.update { it.copy(isLoading = true) }
                    paymentRepository.getTrafficQrDetail(uiState.queryRange!!).getOrThrow()
                }
            }
            .collect { result ->
                _uiState.update {
                    // On failure isInit stays false, but this collection has already ended, so a
                    // retry has to come from a refresh.
                    it.copy(
                        isLoading = false,
                        isInit = result.isSuccess,
                        trafficQrNumber = result.getOrNull()?.trafficNumber ?: "",
                        trafficQrDetailList = result.getOrNull()?.trafficList ?: emptyList(),
                        error = result.exceptionOrNull()
                    )
                }
            }
    }

    private suspend fun onRefreshEvent() {
        // The filter reads the current state when the signal arrives, so a signal that arrives
        // during a load is dropped rather than queued.
        _onRefresh
            .filter { !_uiState.value.isLoading }
            .map {
                runCatching {
                    _uiState.update { it.copy(isLoading = true) }
                    // If no range is set, the !! throws inside runCatching, and the exception is
                    // stored as the error instead of escaping.
                    val queryRange = _uiState.value.queryRange!!
                    paymentRepository.getTrafficQrDetail(queryRange).getOrThrow()
                }
            }
            .collect { result ->
                _uiState.update {
                    // On failure the old list is kept but the number becomes "", and
                    // isCustomQuerySuccess stays true once set until onSetQueryRange resets it.
                    it.copy(
                        isLoading = false,
                        isInit = true,
                        trafficQrNumber = result.getOrNull()?.trafficNumber ?: "",
                        trafficQrDetailList = result.getOrNull()?.trafficList ?: it.trafficQrDetailList,
                        isCustomQuerySuccess = result.isSuccess || it.isCustomQuerySuccess,
                        error = result.exceptionOrNull()
                    )
                }
            }
    }

    private suspend fun exportPdfFile(output: Uri) {
        val detailList = _uiState.value.trafficQrDetailList
        val number = _uiState.value.trafficQrNumber
        // If HTML creation fails, the pair is still published with an empty string as the HTML.
        val htmlContent = systemRepository.createExportTrafficQrPdfHtml(
            number,
            detailList,
            output
        ).getOrNull() ?: ""

        _uiState.update {
            it.copy(
                exportPdf = Pair(output, htmlContent)
            )
        }
    }

    private suspend fun emitRefresh() {
        _onRefresh.emit(Unit)
    }

    fun onInit(queryRange: QueryRange) {
        // Once a load has succeeded, later calls cannot replace the range that the screen set.
        if (!_uiState.value.isInit) {
            _uiState.update { it.copy(queryRange = queryRange) }
        }
    }

    // Custom ranges must have both ends set and may span at most 365 days
    fun onQuery() {
        val queryRange = _uiState.value.queryRange ?: return
        // A start or end of 0 counts as unset and sets the empty-range flag instead.
        if (queryRange.start != 0L && queryRange.end != 0L) {
            // This is 365 × 86,400,000 = 31,536,000,000 ms, so a span of exactly 365 days passes
            // and one more millisecond sets the over-limit flag.
            val limit = TimeUnit.DAYS.toMillis(365L)
            if (queryRange.end - queryRange.start <= limit) {
                onRefresh()
                return
            }
            _uiState.update { it.copy(isCustomRangeOverLimit = true) }
        } else {
            _uiState.update { it.copy(showQueryRangeEmpty = true) }
        }
    }

    fun clearCustomRangeOverLimit() {
        _uiState.update { it.copy(isCustomRangeOverLimit = false) }
    }

    fun clearShowQueryRangeEmpty() {
        _uiState.update { it.copy(showQueryRangeEmpty = false) }
    }

    fun onSetQueryRange(queryRange: QueryRange) {
        // Blocking range changes during a load keeps the range from changing while a request for
        // it is still running.
        if (_uiState.value.isLoading) return
        _uiState.update {
            it.copy(
                queryRange = queryRange,
                trafficQrDetailList = emptyList(),
                isCustomQuerySuccess = false
            )
        }
        // Preset ranges refresh immediately; custom ranges wait for onQuery
        when (queryRange) {
            is QueryRange.Custom -> return
            is QueryRange.OneDay, is QueryRange.OneWeek, is QueryRange.OneMonth -> {}
        }
        viewModelScope.launch { _onRefresh.emit(Unit) }
    }

    fun clearExportPdf() {
        _uiState.update { it.copy(exportPdf = null) }
    }

    fun clearError() {
        _uiState.update { it.copy(error = null) }
    }

    fun onShowExportPdfFilePicker() {
        if (_uiState.value.isLoading) return
        // After a failed refresh the number is "", so export stays blocked even though the old
        // list is still shown.
        if (_uiState.value.trafficQrDetailList.isNotEmpty() && _uiState.value.trafficQrNumber.isNotEmpty()) {
            _uiState.update { it.copy(showExportPdfFilePicker = true) }
        } else {
            _uiState.update { it.copy(exportEmptyDataError = true) }
        }
    }

    fun clearShowExportPdfFilePicker() {
        _uiState.update { it.copy(showExportPdfFilePicker = false) }
    }

    fun clearExportEmptyDataError() {
        _uiState.update { it.copy(exportEmptyDataError = false) }
    }

    fun onExportPdf(output: Uri) {
        viewModelScope.launch { exportPdfFile(output) }
    }

    fun onRefresh() {
        viewModelScope.launch { emitRefresh() }
    }

}
