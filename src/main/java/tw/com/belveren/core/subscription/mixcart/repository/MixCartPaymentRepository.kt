package tw.com.belveren.core.subscription.mixcart.repository

import tw.com.belveren.core.api.req.model.ReqGetOnlineOrderInfo
import tw.com.belveren.core.api.req.model.ReqMultiSubscription
import tw.com.belveren.core.api.req.model.ReqOnlineOrder
import tw.com.belveren.core.api.res.model.ResGetOnlineOrderInfo
import tw.com.belveren.core.api.res.model.ResMultiSubscription
import tw.com.belveren.core.api.res.model.ResOnlineOrder
import tw.com.belveren.core.base.BaseRepository

/**
 * Repository for the MixCart Payment flow.
 * Handles: order info (getOnlineOrderInfo), multi subscription (multiSubscription), order placement (onlineOrder)
 */
class MixCartPaymentRepository : BaseRepository() {

    /**
     * Get order info for a MixCart product selection
     */
    suspend fun getOnlineOrderInfo(request: ReqGetOnlineOrderInfo): Result<ResGetOnlineOrderInfo> =
        paymentApiService.getOnlineOrderInfo(request)

    /**
     * Multi-subscription
     */
    suspend fun multiSubscription(request: ReqMultiSubscription): Result<ResMultiSubscription> =
        paymentApiService.multiSubscription(request)

    /**
     * Place an online order
     */
    suspend fun onlineOrder(request: ReqOnlineOrder): Result<ResOnlineOrder> =
        paymentApiService.onlineOrder(request)
}
