/*
 * Re-runs a subscription pre-check after a failed load. The caller stores either
 * preSubscriptionData or a barCode through setData, and onReload then pushes a signal into
 * reloadAction. The init collector throttles that signal and calls getData, which picks the single
 * or the multi fetch. A successful response lands in its own StateFlow, a failure emits nothing,
 * and clearData puts both flows back to null.
 */
package tw.com.belveren.core.subscription.mixcart.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import tw.com.belveren.core.api.res.model.ResPreMultiSubscription
import tw.com.belveren.core.api.res.model.ResPreSubscription
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.subscription.mixcart.repository.MixCartSubscribeConfirmRepository

class MixCartLoadFailViewModel(
    private val repository: MixCartSubscribeConfirmRepository = MixCartSubscribeConfirmRepository()
) : BaseViewModel(repository) {
    private var preSubscriptionData: String? = null
    private var barCode: String? = null

    val reloadAction = MutableStateFlow<Unit?>(null)

    val _reloadPreMultiSubscriptionSuccessEvent =
        MutableStateFlow<ResPreMultiSubscription?>(null)
    val reloadPreMultiSubscriptionSuccessEvent: StateFlow<ResPreMultiSubscription?>
        get() = _reloadPreMultiSubscriptionSuccessEvent

    val _reloadPreSubscriptionSuccessEvent =
        MutableStateFlow<ResPreSubscription?>(null)
    val reloadPreSubscriptionSuccessEvent: StateFlow<ResPreSubscription?>
        get() = _reloadPreSubscriptionSuccessEvent

    init {
        // Throttle reload requests, then fetch the data again
        viewModelScope.launch {
            // sample(300) passes on at most the latest value per 300 ms window, so several taps
            // inside one window cause a single fetch; filterNotNull drops the null reset.
            reloadAction.sample(300).filterNotNull().collectLatest {
                // A StateFlow ignores a value equal to its current one, so resetting to null lets
                // the next Unit register as a new reload.
                reloadAction.value = null
                getData()
            }
        }
    }

    /**
     * Whenever preSubscriptionData is null or empty, barCode must be non-null, because the multi
     * path dereferences it with !!.
     */
    internal fun setData(preSubscriptionData: String? = null, barCode: String? = null) {
        this.preSubscriptionData = preSubscriptionData
        this.barCode = barCode
    }

    private fun getData() {
        // An empty string counts as absent, so "" also takes the multi path.
        if (preSubscriptionData.isNullOrEmpty()) {
            preMultiSubscription()
        } else {
            preSubscription()
        }
    }

    private fun preMultiSubscription() {
        viewModelScope.launch {
            // A failed result emits no event.
            repository.fetchPreMultiSubscription(barCode!!).getOrNull()?.also {
                _reloadPreMultiSubscriptionSuccessEvent.emit(it)
            }
        }
    }

    private fun preSubscription() {
        viewModelScope.launch {
            repository.fetchPreSubscription(preSubscriptionData!!).getOrNull()?.also {
                _reloadPreSubscriptionSuccessEvent.emit(it)
            }
        }
    }

    /**
     * Both flows start again from the same null they were created with.
     */
    fun clearData() {
        viewModelScope.launch {
            _reloadPreMultiSubscriptionSuccessEvent.emit(null)
            _reloadPreSubscriptionSuccessEvent.emit(null)
        }
    }

    fun onReload() {
        viewModelScope.launch {
            reloadAction.emit(Unit)
        }
    }
}
