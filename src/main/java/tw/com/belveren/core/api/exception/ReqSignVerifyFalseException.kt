/*
 * Narrows ResTransCodeException's responseBody to non-null and prefixes its default message with
 * the formatted url path and body.
 */
package tw.com.belveren.core.api.exception

import tw.com.belveren.core.api.res.BaseEncResponse

class ReqSignVerifyFalseException(
    urlPath: String,
    override val responseBody: BaseEncResponse,
    message: String = "The verification of the request's signature has failed: \n ${ResTransCodeException.formatInfo(urlPath, responseBody)}"
) :
    ResTransCodeException(urlPath, responseBody, message)
