/*
 * Fixes ApiCall's response type to BaseEncResponse and leaves only the request parameter type open
 * to subclasses.
 */
package tw.com.belveren.core.api.component

import tw.com.belveren.core.api.req.field.BaseReqParam
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.BaseEncResponse

abstract class SpecialApiCall<Req : BaseReqParam<out BaseRequest>> : ApiCall<Req, BaseEncResponse>()
