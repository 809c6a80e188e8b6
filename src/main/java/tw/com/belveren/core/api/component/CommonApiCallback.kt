/*
 * Fixes ApiCallback's four type parameters, so subclasses name only their request and response
 * data types. The behavior defaults to OnlyOne, meaning a lone call rather than one page of a run.
 */
package tw.com.belveren.core.api.component

import tw.com.belveren.core.api.req.field.BaseReqParam
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse

abstract class CommonApiCallback<ReqData : BaseRequest, ResData : BaseResponse>(
    apiCallBehavior: ApiCallBehavior = ApiCallBehavior.OnlyOne
) : ApiCallback<BaseReqParam<ReqData>, ReqData, BaseEncResponse, ResData>(apiCallBehavior)
