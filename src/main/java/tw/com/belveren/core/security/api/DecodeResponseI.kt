/*
 * Declares setting a response KeyInfo and decoding encoded text to a String.
 */
package tw.com.belveren.core.security.api

import tw.com.belveren.core.api.header.model.KeyInfo

interface DecodeResponseI {

    fun setResDecodeKeyInfo(keyInfo: KeyInfo)

    fun decodeRes(encData: String): String

}
