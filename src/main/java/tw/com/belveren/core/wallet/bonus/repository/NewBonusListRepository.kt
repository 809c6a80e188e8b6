package tw.com.belveren.core.wallet.bonus.repository

import tw.com.belveren.core.api.req.model.ReqGetBonusDetail
import tw.com.belveren.core.api.res.model.ResGetBonusDetail
import tw.com.belveren.core.base.BaseRepository

class NewBonusListRepository : BaseRepository() {
    /**
     * Forwards the request unchanged to the payment API service and returns its Result as is.
     */
    suspend fun fetchGetBonusDetail(body: ReqGetBonusDetail): Result<ResGetBonusDetail> {
        return paymentApiService.getBonusDetail(body)
    }
}
