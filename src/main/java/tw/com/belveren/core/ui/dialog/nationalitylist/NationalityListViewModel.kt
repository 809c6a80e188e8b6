/*
 * Holds the state of a nationality dialog. init copies the repository's nationality list into the
 * state. onQuery feeds search text into a shared flow, which a collector started at construction
 * debounces before copying the text into the same state, so list and query update independently.
 */
package tw.com.belveren.core.ui.dialog.nationalitylist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.config.ConfigRepository

import kotlin.time.Duration.Companion.milliseconds

class NationalityListViewModel(
    private val configRepository: ConfigRepository = BelveRenCoreInjects.dependencies.configRepository
) : ViewModel() {
    private val _uiState = MutableStateFlow(NationalityUiState())
    val uiState: StateFlow<NationalityUiState> = _uiState.asStateFlow()

    private val _onQuery = MutableSharedFlow<String>()
    init {
        viewModelScope.launch {
            launch { queryNationalityList() }
        }
    }

    private suspend fun queryNationalityList() {
        // Only a query followed by a 200 ms pause is stored; typing "ta" then "tai" within 200 ms
        // stores just "tai".
        _onQuery.debounce(200.milliseconds).collect { query ->
            _uiState.update {
                it.copy(query = query)
            }
        }
    }
    /**
     * Items stay empty until the caller runs this.
     */
    fun init() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(items = configRepository.getNationalityList())
            }
        }
    }

    fun onQuery(query: String) {
        viewModelScope.launch {
            _onQuery.emit(query)
        }
    }
}
