package tw.com.belveren.core.di.repository.bridge

import com.appGuard.sdk.DexWall
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail
import tw.com.belveren.core.api.res.model.ResGetTransactionRecordList

class DefaultPPSdkConvert : PPSdkConvert {

    override suspend fun convertTransactionDetailV1(
        originCall: suspend () -> Result<ResGetTransactionDetail>
    ): Result<ResGetTransactionDetail> {
        // The continuation is passed on unintercepted, so resuming it does not switch dispatchers;
        // the result comes either as this return value or by resuming, never both.
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            DexWall.cL(this, originCall, continuation, 3729)
        }
    }

    override suspend fun getRecordList(originCall: suspend () -> Result<ResGetTransactionRecordList>): Result<ResGetTransactionRecordList> {
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            DexWall.cL(this, originCall, continuation, 3730)
        }
    }
}
