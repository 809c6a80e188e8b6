/*
 * Declares encoding plain request text and producing a KeyInfo for requests.
 */
package tw.com.belveren.core.security.api

import tw.com.belveren.core.api.header.model.KeyInfo

interface EncodeRequestI {

    fun encodeReq(plainText: String): String

    fun genReqEncodeKeyInfo() : KeyInfo

}
