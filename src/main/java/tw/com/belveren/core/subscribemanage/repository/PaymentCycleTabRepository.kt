package tw.com.belveren.core.subscribemanage.repository

import tw.com.belveren.core.api.BelveRenApi
import tw.com.belveren.core.base.BaseRepository

class PaymentCycleTabRepository : BaseRepository() {

    suspend fun fetchGetSubscriptionList(paymentCycleType: String) = execute {
        BelveRenApi.getSubscriptionList.getResponse(auth = "Authorization", paymentCycleType)
    }

    /**
     * Same request as SubscriptionActiveRepository.fetchGetSubscriptionDetail; keep the two in
     * step.
     */
    suspend fun getSubscriptionDetail(subscriptionID: String) = execute {
        BelveRenApi.getSubscriptionDetail.getResponse(auth = "Authorization", subscriptionID)
    }

}
