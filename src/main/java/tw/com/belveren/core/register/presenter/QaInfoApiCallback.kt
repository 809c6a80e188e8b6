/*
 * Pairs the question-info call with its request and reply types. Each run of prepareReqData builds
 * a new BaseRequest, and replies arrive typed as ResGetQAInfo.
 */
package tw.com.belveren.core.register.presenter

import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.ResGetQAInfo

class QaInfoApiCallback internal constructor(callBehavior: ApiCallBehavior) :
    CommonApiCallback<BaseRequest, ResGetQAInfo>(callBehavior) {
    override suspend fun onResponseDataSuccess(resDecObj: ResGetQAInfo) {
    }

    /**
     * Gives the base callback the runtime class that matches the ResGetQAInfo type argument.
     */
    override fun getResDataClass(): Class<ResGetQAInfo> = ResGetQAInfo::class.java

    override suspend fun prepareReqData(): BaseRequest {
        // The questions are asked for with an empty base request.
        return BaseRequest()
    }
}
