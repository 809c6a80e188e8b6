/*
 * Wraps the payment API call for a top-up bar code, sending the type's raw value with the amount.
 */
package tw.com.belveren.core.topup

import tw.com.belveren.core.api.req.model.ReqGetTopUpBarCode
import tw.com.belveren.core.api.req.model.TopUpType
import tw.com.belveren.core.base.BaseRepository

class TopUpRepository : BaseRepository() {
    suspend fun getTopUpBarCode(topUpType: TopUpType, amount: Int) =
        paymentApiService.getTopUpBarCode(ReqGetTopUpBarCode(topUpType.type, amount))
}
