/*
 * Wraps two member API calls: one lists the subscriptions for a payment cycle type, and one
 * fetches a single subscription's detail. Each call builds its request object from one string.
 */
package tw.com.belveren.core.subscribemanage.repository

import tw.com.belveren.core.api.req.model.ReqGetSubscriptionDetail
import tw.com.belveren.core.api.req.model.ReqGetSubscriptionList
import tw.com.belveren.core.base.BaseRepository

class PaymentCycleTabRepository : BaseRepository() {

    suspend fun fetchGetSubscriptionList(paymentCycleType: String) =
        memberApiService.getSubScriptionList(ReqGetSubscriptionList(paymentCycleType))

    suspend fun getSubscriptionDetail(subscriptionID: String) =
        memberApiService.getSubscriptionDetail(ReqGetSubscriptionDetail(subscriptionID))

}
