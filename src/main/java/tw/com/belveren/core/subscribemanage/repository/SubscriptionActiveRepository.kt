/*
 * Exposes four subscription calls on the inherited member API service: cancel, change payment,
 * fetch detail and fetch payment info. Three of them take an ID and wrap it in their request
 * object, and each returns whatever the service call returns.
 */
package tw.com.belveren.core.subscribemanage.repository

import tw.com.belveren.core.api.req.model.ReqCancelSubscription
import tw.com.belveren.core.api.req.model.ReqChangeSubscriptionPayment
import tw.com.belveren.core.api.req.model.ReqGetSubscriptionDetail
import tw.com.belveren.core.api.req.model.ReqGetSubscriptionPaymentInfo
import tw.com.belveren.core.base.BaseRepository

class SubscriptionActiveRepository : BaseRepository() {

    suspend fun fetchCancelSubscription(subscriptionId: String) =
        memberApiService.cancelSubscription(ReqCancelSubscription(subscriptionId))

    /**
     * Unlike the other three calls, this one takes a request body that the caller has already
     * built.
     */
    suspend fun fetchChangeSubscriptionPayment(bodyParams: ReqChangeSubscriptionPayment) =
        memberApiService.changeSubscriptionPayment(bodyParams)

    suspend fun fetchGetSubscriptionDetail(subscriptionId: String) =
        memberApiService.getSubscriptionDetail(ReqGetSubscriptionDetail(subscriptionId))

    suspend fun fetchGetSubscriptionPaymentInfo(subscriptionId: String) =
        memberApiService.getSubscriptionPaymentInfo(ReqGetSubscriptionPaymentInfo(subscriptionId))
}
