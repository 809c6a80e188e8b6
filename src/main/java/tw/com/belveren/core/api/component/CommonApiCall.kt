/*
 * Fixes ApiCall's types to the base encrypted request parameters and response. One subclass can
 * then carry any BaseRequest payload.
 */
package tw.com.belveren.core.api.component

import tw.com.belveren.core.api.req.field.BaseReqParam
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.BaseEncResponse

abstract class CommonApiCall : ApiCall<BaseReqParam<out BaseRequest>, BaseEncResponse>()
