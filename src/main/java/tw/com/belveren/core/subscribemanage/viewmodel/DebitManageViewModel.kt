/*
 * Loads the subscription query page once, when the view model is created, and publishes its store
 * and payment cycle lists as LiveData. A click on a cycle item becomes a single-fire event. The
 * read-more action also becomes an event, carrying the URL kept from that same load.
 */
package tw.com.belveren.core.subscribemanage.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.belveren.core.api.req.model.item.PaymentCycleItem
import tw.com.belveren.core.api.req.model.item.StoreItem
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.subscribemanage.repository.DebitManageRepository
import tw.com.belveren.core.ui.event.SingleLiveEvent

class DebitManageViewModel(
    repository: DebitManageRepository = DebitManageRepository()
) : BaseViewModel(repository) {

    var partnersList: MutableLiveData<ArrayList<StoreItem>> = MutableLiveData(ArrayList())
    var paymentCycleList: MutableLiveData<ArrayList<PaymentCycleItem>> = MutableLiveData(ArrayList())

    /**
     * Stays empty until the load supplies a non-empty value; while it is empty, readMorePartners
     * does nothing.
     */
    private var mMoreStoreLogoUrl = ""
    var readMoreClick: SingleLiveEvent<String> = SingleLiveEvent()

    var paymentCycleClick: SingleLiveEvent<PaymentCycleItem> = SingleLiveEvent()

    init {
        launchProgressVM {
            // getOrThrow throws on a failed result, so none of the updates below run.
            val result = repository.fetchGetSubscriptionQueryPage().getOrThrow()
            if (result.storeList != null)
                partnersList.postValue(result.storeList!!)
            if (result.paymentCycleList != null)
                paymentCycleList.postValue(result.paymentCycleList!!)
            if (result.moreStoreLogoUrl.isNotEmpty())
                mMoreStoreLogoUrl = result.moreStoreLogoUrl
        }
    }

    fun onPaymentCycleItemClick(item: PaymentCycleItem) {
        paymentCycleClick.value = item
    }

    fun readMorePartners() {
        if (mMoreStoreLogoUrl.isBlank()) return
        readMoreClick.value = mMoreStoreLogoUrl
    }
}
