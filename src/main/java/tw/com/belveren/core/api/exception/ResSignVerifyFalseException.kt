/*
 * Response-signature failure whose body is optional, defaulting to null, with a default message
 * built by ResTransCodeException.formatInfo.
 */
package tw.com.belveren.core.api.exception

import tw.com.belveren.core.api.res.BaseEncResponse

class ResSignVerifyFalseException(
    urlPath: String,
    responseBody: BaseEncResponse? = null,
    message: String = "The verification of the response's signature doesn't pass: \n ${ResTransCodeException.formatInfo(urlPath, responseBody)}"
) :
    ResTransCodeException(urlPath, responseBody, message)
