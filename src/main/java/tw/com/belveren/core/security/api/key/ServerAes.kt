/*
 * Keeps the key and IV the server sent, set through setKeyInfo during key exchange, and uses them
 * to decrypt response bodies.
 */
package tw.com.belveren.core.security.api.key

import tw.com.belveren.core.api.header.model.KeyInfo
import tw.com.belveren.core.security.AES
import tw.com.belveren.core.security.SecurityAes
import tw.com.belveren.core.security.SecurityUtil
import tw.com.belveren.core.util.StringUtil

class ServerAes {

    /**
     * Both stay null until setKeyInfo runs. The old path then throws on `!!`, and the new path
     * passes null to AES.decrypt.
     */
    private var key: String? = null
    private var iv: String? = null

    fun decryptResponse(encData: String): String {
        // The counterpart of ClientAes.encryptRequest, with the key and IV the server sent.
        return if (SecurityUtil.isOldEncryptionAlgorithm()) {
            SecurityAes.decryptAesToString(encData, key!!.toByteArray(), iv!!.toByteArray())
        } else {
            StringUtil.toString(
                AES.decrypt(SecurityUtil.base64Decode(encData), key?.toByteArray(), iv?.toByteArray())
            )
        }
    }

    fun setKeyInfo(keyInfo: KeyInfo) {
        key = keyInfo.key
        iv = keyInfo.IV
    }
}
