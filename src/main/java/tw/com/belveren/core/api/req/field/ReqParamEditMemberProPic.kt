/*
 * Holds one required profile picture byte array alongside the inherited data fields.
 */
package tw.com.belveren.core.api.req.field

import tw.com.belveren.core.api.req.model.BaseRequest

class ReqParamEditMemberProPic(proPicImg: ByteArray) : BaseReqParam<BaseRequest>() {
    var proPicImg: ByteArray = proPicImg
}
