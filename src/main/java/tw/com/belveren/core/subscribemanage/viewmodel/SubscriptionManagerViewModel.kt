/*
 * Fetches one subscription's detail on request and publishes it through a shared flow that callers
 * obtain from get_subscriptionDetailFlow.
 */
package tw.com.belveren.core.subscribemanage.viewmodel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import tw.com.belveren.core.api.res.model.ResGetSubscriptionDetail
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.subscribemanage.repository.SubscriptionActiveRepository

class SubscriptionManagerViewModel(
    val repository: SubscriptionActiveRepository = SubscriptionActiveRepository()
) : BaseViewModel(repository) {
    /**
     * With no replay, a detail emitted while nothing collects is dropped, and a later collector
     * sees no earlier value.
     */
    private val subscriptionDetailFlow = MutableSharedFlow<ResGetSubscriptionDetail>()

    fun getSubscriptionDetail(subscriptionId: String) {
        viewModelScope.launch {
            // On failure nothing is emitted.
            val list = repository.fetchGetSubscriptionDetail(subscriptionId).getOrElse { return@launch }
            subscriptionDetailFlow.emit(list)
        }
    }

    /**
     * Returned as SharedFlow so callers can collect but not emit.
     */
    fun get_subscriptionDetailFlow(): SharedFlow<ResGetSubscriptionDetail> {
        return subscriptionDetailFlow
    }
}
