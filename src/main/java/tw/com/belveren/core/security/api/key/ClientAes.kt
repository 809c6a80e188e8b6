/*
 * Holds the client AES key and IV and encrypts request bodies with them. The key is created by
 * generateKeyInfo and then reused by every encryptRequest call until the next one.
 */
package tw.com.belveren.core.security.api.key

import tw.com.belveren.core.api.header.model.KeyInfo
import tw.com.belveren.core.security.AES
import tw.com.belveren.core.security.SecurityAes
import tw.com.belveren.core.security.SecurityUtil

class ClientAes {
    /**
     * Calling encryptRequest before generateKeyInfo throws UninitializedPropertyAccessException.
     */
    private lateinit var keyInfo: KeyInfo

    fun generateKeyInfo(): KeyInfo {
        // A new random alphanumeric key (32 characters, AES-256) and IV (16 characters) for each
        // request; their UTF-8 bytes are the AES key and IV.
        keyInfo = KeyInfo(
            key = AES.generateRandomAlphaNumericString(32),
            IV = AES.generateRandomAlphaNumericString(16)
        )
        return keyInfo
    }

    fun encryptRequest(plainText: String): String {
        // The old scheme lets SecurityAes produce the string. The new scheme Base64-encodes the
        // raw AES.encrypt bytes. Both use the UTF-8 bytes of the key and IV.
        return if (SecurityUtil.isOldEncryptionAlgorithm()) {
            SecurityAes.encryptAesToString(
                plainText,
                keyInfo.key.toByteArray(),
                keyInfo.IV.toByteArray()
            )
        } else {
            SecurityUtil.base64EncodeToString(
                AES.encrypt(
                    plainText.toByteArray(),
                    keyInfo.key.toByteArray(),
                    keyInfo.IV.toByteArray()
                )
            )
        }
    }
}
