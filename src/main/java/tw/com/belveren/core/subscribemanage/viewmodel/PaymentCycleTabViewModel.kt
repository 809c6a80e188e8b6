/*
 * Loads one payment-cycle tab's active and deactivated subscription lists from the repository into
 * two LiveData. setType must run before getSubscriptionList, or the fetch uses the empty-string
 * default type.
 */
package tw.com.belveren.core.subscribemanage.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import tw.com.belveren.core.api.req.model.item.SubscriptionItem
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.subscribemanage.repository.PaymentCycleTabRepository

class PaymentCycleTabViewModel(
    private val repository: PaymentCycleTabRepository = PaymentCycleTabRepository()
) : BaseViewModel(repository) {
    // 傳入參數
    private var mPaymentCycleType: String = ""
    // 傳入參數
    var mPaymentCycleName: String = ""

    // 啟用中的訂閱
    var activeList = MutableLiveData<ArrayList<SubscriptionItem>>()
    // 已停用的訂閱
    var deActiveList = MutableLiveData<ArrayList<SubscriptionItem>>()

    fun setType(type: String, name: String) {
        mPaymentCycleType = type
        mPaymentCycleName = name
    }

    fun getSubscriptionList() {
        viewModelScope.launch {
            // A failed fetch throws out of the coroutine here, so neither list is posted.
            val list = repository.fetchGetSubscriptionList(mPaymentCycleType).getOrThrow()
            // A null list in the response is posted as an empty list, so observers never receive
            // null from this fetch.
            activeList.postValue(list.activeList ?: arrayListOf())
            deActiveList.postValue(list.deactiveList ?: arrayListOf())
        }
    }
}
