package tw.com.belveren.core.subscribemanage.repository

import tw.com.belveren.core.api.BelveRenApi
import tw.com.belveren.core.api.req.model.ReqChangeSubscriptionPayment
import tw.com.belveren.core.base.BaseRepository

class SubscriptionActiveRepository : BaseRepository() {

    suspend fun fetchCancelSubscription(subscriptionId: String) = execute {
        BelveRenApi.cancelSubscription.getResponse(auth = "Authorization", subscriptionId)
    }

    /**
     * bodyParams is passed unchanged, so build it fully before calling.
     */
    suspend fun fetchChangeSubscriptionPayment(bodyParams: ReqChangeSubscriptionPayment) =
        execute {
            BelveRenApi.changeSubscriptionPayment.getResponse(
                auth = "Authorization",
                bodyParams = bodyParams
            )
        }

    /**
     * Same request as PaymentCycleTabRepository.getSubscriptionDetail.
     */
    suspend fun fetchGetSubscriptionDetail(subscriptionId: String) = execute {
        BelveRenApi.getSubscriptionDetail.getResponse(auth = "Authorization", subscriptionId)
    }

    /**
     * A separate request from detail, though both take the same subscription ID.
     */
    suspend fun fetchGetSubscriptionPaymentInfo(subscriptionId: String) = execute {
        BelveRenApi.getSubscriptionPaymentInfo.getResponse(auth = "Authorization", subscriptionId)
    }
}
