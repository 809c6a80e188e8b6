package tw.com.belveren.core.register.presenter

import com.appGuard.sdk.DexWall
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.ResGetQAInfo

class QaInfoApiCallback internal constructor(callBehavior: ApiCallBehavior) :
    CommonApiCallback<BaseRequest, ResGetQAInfo>(callBehavior) {
    /**
     * Successful response data is not used here. Nothing is stored or forwarded.
     */
    override suspend fun onResponseDataSuccess(resDecObj: ResGetQAInfo) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun getResDataClass(): Class<ResGetQAInfo> = DexWall.cL(this, 5092) as Class<ResGetQAInfo>

    override suspend fun prepareReqData(): BaseRequest {
        // The request body comes from DexWall and may arrive later through the continuation.
        return suspendCoroutineUninterceptedOrReturn { continuation -> DexWall.cL(this, continuation, 5093) }
    }
}
