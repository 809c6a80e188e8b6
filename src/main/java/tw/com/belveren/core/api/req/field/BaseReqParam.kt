/*
 * Holds a lateinit data string and a typed ReqData object; reading either before it is assigned
 * throws.
 */
package tw.com.belveren.core.api.req.field

import tw.com.belveren.core.api.req.model.BaseRequest

open class BaseReqParam<ReqData : BaseRequest> {
    lateinit var data: String
    lateinit var dataObj: ReqData
}
