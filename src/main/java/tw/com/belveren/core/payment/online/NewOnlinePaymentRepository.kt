/*
 * Gives callers suspending access to two payment service requests, one for online order info and
 * one for placing an online order. Neither method adds logic: each hands its request object to
 * paymentApiService from BaseRepository.
 */
package tw.com.belveren.core.payment.online

import kotlin.Result

import tw.com.belveren.core.api.req.model.ReqGetOnlineOrderInfo
import tw.com.belveren.core.api.req.model.ReqOnlineOrder
import tw.com.belveren.core.api.res.model.ResGetOnlineOrderInfo
import tw.com.belveren.core.api.res.model.ResOnlineOrder
import tw.com.belveren.core.base.BaseRepository

/**
 * Each method is the payment service's call, returning its Result.
 */
class NewOnlinePaymentRepository : BaseRepository() {

    suspend fun getOnlineOrderInfo(reqGetOnlineOrderInfo: ReqGetOnlineOrderInfo): Result<ResGetOnlineOrderInfo> {
        return paymentApiService.getOnlineOrderInfo(reqGetOnlineOrderInfo)
    }

    suspend fun onlineOrder(reqOnlineOrder: ReqOnlineOrder): Result<ResOnlineOrder>{
        return paymentApiService.onlineOrder(reqOnlineOrder)
    }
}
