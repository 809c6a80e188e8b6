package tw.com.belveren.core.api.component

import tw.com.belveren.core.api.header.ReqHttpHeaders
import tw.com.belveren.core.api.header.model.KeyInfo
import tw.com.belveren.core.api.req.field.BaseReqParam
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.security.api.NetworkApiGuard

/**
 * The request headers of one call: KeyInfo (the call's AES key and IV, encrypted for the server)
 * and KeyID.
 */
internal fun NetworkApiGuard.genReqHttpHeaders(keyInfo: KeyInfo): ReqHttpHeaders =
    ReqHttpHeaders.create(this, keyInfo)

/**
 * The request's data object as encrypted JSON, the form field Data of the call.
 */
internal suspend fun <ReqData : BaseRequest> NetworkApiGuard.reqToEnc(reqParam: BaseReqParam<ReqData>): String =
    encryptRequestBody(reqParam.dataObj)
