/*
 * Narrows ApiCallback to a BaseEncResponse response and keeps the request, request data and
 * response data types generic. It passes apiCallBehavior through, with OnlyOne as the default.
 */
package tw.com.belveren.core.api.component

import tw.com.belveren.core.api.req.field.BaseReqParam
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse

abstract class SpecialApiCallback<Req : BaseReqParam<ReqData>, ReqData : BaseRequest, ResData : BaseResponse>(
    apiCallBehavior: ApiCallBehavior = ApiCallBehavior.OnlyOne
) : ApiCallback<Req, ReqData, BaseEncResponse, ResData>(apiCallBehavior)
