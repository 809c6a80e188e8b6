package tw.com.belveren.core.payment.online

import kotlin.Result

import tw.com.belveren.core.api.req.model.ReqGetOnlineOrderInfo
import tw.com.belveren.core.api.req.model.ReqOnlineOrder
import tw.com.belveren.core.api.res.model.ResGetOnlineOrderInfo
import tw.com.belveren.core.api.res.model.ResOnlineOrder
import tw.com.belveren.core.base.BaseRepository

/**
 * Each method pairs an endpoint URL with its service call and passes the outcome through msgIfErr,
 * returning a Result.
 */
class NewOnlinePaymentRepository : BaseRepository() {

    suspend fun getOnlineOrderInfo(reqGetOnlineOrderInfo: ReqGetOnlineOrderInfo): Result<ResGetOnlineOrderInfo> {
        return msgIfErr(apiSuspendHandling(
                DataSource.URL_GET_ORDER_INFO,
                {it.getOrderInfoAync(reqGetOnlineOrderInfo)}))
    }

    suspend fun onlineOrder(reqOnlineOrder: ReqOnlineOrder): Result<ResOnlineOrder>{
        return msgIfErr(apiSuspendHandling(
                DataSource.URL_ONLINE_ORDER,
                {it.onlineOrderAsync(reqOnlineOrder)}))
    }
}
