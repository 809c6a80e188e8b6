package tw.com.belveren.core.topup

import com.appGuard.sdk.DexWall
import tw.com.belveren.core.api.req.model.TopUpType
import tw.com.belveren.core.api.res.model.ResGetTopUpBarCode
import tw.com.belveren.core.base.BaseRepository

class TopUpRepository : BaseRepository() {
    /**
     * Returns a Result so the caller decides how to handle failure.
     */
    suspend fun getTopUpBarCode(topUpType: TopUpType, amount: Int) =
        DexWall.cL(this, topUpType, amount, 5714) as Result<ResGetTopUpBarCode>
}
