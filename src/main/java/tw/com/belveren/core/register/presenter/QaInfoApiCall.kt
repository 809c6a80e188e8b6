package tw.com.belveren.core.register.presenter

import com.appGuard.sdk.DexWall
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.res.BaseEncResponse

class QaInfoApiCall internal constructor() : CommonApiCall() {

    /**
     * The result either returns at once or completes later through the continuation passed to
     * DexWall.
     */
    override suspend fun exec(): Response<BaseEncResponse> =
        suspendCoroutineUninterceptedOrReturn { continuation -> DexWall.cL(this, continuation, 5091) }
}
