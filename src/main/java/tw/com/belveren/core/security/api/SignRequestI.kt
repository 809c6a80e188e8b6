/*
 * Declares signing a byte array into a String, which may throw GeneralSecurityException.
 */
package tw.com.belveren.core.security.api

import java.security.GeneralSecurityException

interface SignRequestI {
    @Throws(GeneralSecurityException::class)
    fun sign(data: ByteArray): String
}
