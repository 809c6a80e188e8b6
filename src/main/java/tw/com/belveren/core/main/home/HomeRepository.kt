package tw.com.belveren.core.main.home

import com.appGuard.sdk.DexWall
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResGetAppNotifyCounts
import tw.com.belveren.core.base.BaseRepository

class HomeRepository : BaseRepository() {

    // The request is carried out by DexWall with the given method id
    suspend fun getNotifyCounts(): Result<ResGetAppNotifyCounts> =
        suspendCoroutineUninterceptedOrReturn { continuation -> DexWall.cL(this, continuation, 4009) }

    /**
     * Same pattern as getNotifyCounts but with id 4010. The block either returns a result at once
     * or suspends until the continuation is resumed.
     */
    suspend fun updateNotifyCounts(): Result<BaseResponse> =
        suspendCoroutineUninterceptedOrReturn { continuation -> DexWall.cL(this, continuation, 4010) }

}
