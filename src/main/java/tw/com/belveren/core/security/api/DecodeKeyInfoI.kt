/*
 * Declares turning an encoded key-info string back into a KeyInfo object, possibly failing.
 */
package tw.com.belveren.core.security.api

import java.io.IOException
import java.security.GeneralSecurityException
import tw.com.belveren.core.api.header.model.KeyInfo

interface DecodeKeyInfoI {
    @Throws(GeneralSecurityException::class, IOException::class)
    fun decodeKeyInfo(encKeyInfo: String): KeyInfo

}
