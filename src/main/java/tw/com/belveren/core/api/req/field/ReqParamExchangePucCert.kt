/*
 * Carries a client public key string and an integer mode, plus the inherited data fields.
 */
package tw.com.belveren.core.api.req.field

import tw.com.belveren.core.api.req.model.BaseRequest

class ReqParamExchangePucCert(val clientPublicKey: String, val mode: Int) : BaseReqParam<BaseRequest>()
