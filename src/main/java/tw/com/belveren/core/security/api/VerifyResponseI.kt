/*
 * Declares checking a byte array against a String signature, returning true or false.
 */
package tw.com.belveren.core.security.api

import java.security.GeneralSecurityException

interface VerifyResponseI {

    @Throws(GeneralSecurityException::class)
    fun verify(
        text: ByteArray,
        sign: String
    ): Boolean

}
