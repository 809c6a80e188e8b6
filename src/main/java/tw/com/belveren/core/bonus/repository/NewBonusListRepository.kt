/*
 * Passes each bonus request model to paymentApiService and returns its Result unchanged, so
 * callers decide how a failed call is handled.
 */
package tw.com.belveren.core.bonus.repository

import tw.com.belveren.core.api.req.model.ReqGetBonus
import tw.com.belveren.core.api.req.model.ReqGetBonusDetail
import tw.com.belveren.core.api.res.model.ResGetBonus
import tw.com.belveren.core.api.res.model.ResGetBonusDetail
import tw.com.belveren.core.base.BaseRepository

class NewBonusListRepository : BaseRepository() {
    /**
     * The view model calls this only on a fresh load and drops a failure with getOrNull.
     */
    suspend fun fetchGetBonus(reqGetBonus: ReqGetBonus): Result<ResGetBonus> {
        return paymentApiService.getBonus(reqGetBonus).onSuccess {
        }.onFailure {
        }
    }

    suspend fun fetchGetBonusDetail(reqGetBonusDetail: ReqGetBonusDetail): Result<ResGetBonusDetail> {
        return paymentApiService.getBonusDetail(reqGetBonusDetail).onSuccess {
        }.onFailure {
        }
    }
}
