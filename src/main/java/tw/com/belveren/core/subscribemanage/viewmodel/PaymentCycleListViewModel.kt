package tw.com.belveren.core.subscribemanage.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

import tw.com.belveren.core.api.req.model.item.SubscriptionItem
import tw.com.belveren.core.api.res.model.ResGetSubscriptionDetail
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.subscribemanage.repository.PaymentCycleTabRepository

class PaymentCycleListViewModel(
    val repository: PaymentCycleTabRepository = PaymentCycleTabRepository()
) : BaseViewModel(repository) {
    // No initial value: the list fragment observes this after its tab's list on the same adapter,
    // so an empty start value would replace a tab list that arrived before the fragment started.
    var subscriptionList = MutableLiveData<ArrayList<SubscriptionItem>>()
    // 列表是否為空
    var isListEmpty = MutableLiveData(false)
    /**
     * Declared above init, which starts collecting it during construction; without replay or
     * buffer, emit suspends until that collector takes the id.
     */
    val _getSubscriptionEvents = MutableSharedFlow<String>()
    private val _subscriptionDetail = MutableStateFlow<ResGetSubscriptionDetail?>(null)
    private var detailJob: Job? = null

    fun clearDetail() {
        viewModelScope.launch {
            // StateFlow ignores a value equal to the current one, so repeated clears notify
            // collectors once.
            _subscriptionDetail.emit(null)
        }
    }

    init {
        viewModelScope.launch {
            // Keeps only the newest id per 300 ms window; earlier ids in that window are dropped.
            _getSubscriptionEvents
                .sample(300) // 300ms內只保留最後一個事件
                .collectLatest { subscriptionId ->
                    getSubscriptionDetail(subscriptionId)
                }
        }
    }

    //與subscription detail api互動
    val subscriptionDetail: StateFlow<ResGetSubscriptionDetail?>
        get() = _subscriptionDetail
    private fun getSubscriptionDetail(subscriptionId: String) {
        detailJob?.cancel()
        detailJob = viewModelScope.launch {
            // On failure the previous detail is kept.
            val detail = repository.getSubscriptionDetail(subscriptionId).getOrElse { return@launch }
            _subscriptionDetail.emit(detail)
        }
    }

    // Setter方法，直接修改MutableLiveData的值
    fun setSubscriptionList(list: ArrayList<SubscriptionItem>) {
        subscriptionList.value = list
    }
}
