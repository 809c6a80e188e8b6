/*
 * Declares turning a KeyInfo into a String; @Throws lets Java callers catch
 * GeneralSecurityException or IOException.
 */
package tw.com.belveren.core.security.api

import java.io.IOException
import java.security.GeneralSecurityException
import tw.com.belveren.core.api.header.model.KeyInfo

interface EncodeKeyInfoI {

    @Throws(GeneralSecurityException::class, IOException::class)
    fun encodeKeyInfo(keyInfo: KeyInfo): String

}
