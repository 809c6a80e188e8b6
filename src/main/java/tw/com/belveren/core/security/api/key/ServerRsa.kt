/*
 * Uses the server's public key, read as Base64 from PrefsDataSource, to wrap the client's KeyInfo
 * for sending and to check response signatures. Both operations pick the old or new helper set
 * through SecurityUtil.isOldEncryptionAlgorithm. The key must be stored in preferences before
 * either method is called.
 */
package tw.com.belveren.core.security.api.key

import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import tw.com.belveren.core.api.header.model.KeyInfo
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.security.RSA
import tw.com.belveren.core.security.SecurityRsa
import tw.com.belveren.core.security.SecurityUtil
import tw.com.belveren.core.util.StringUtil
import tw.com.belveren.core.util.json.JsonUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger

class ServerRsa {
    private val logger = Logger(LogUtil.genTag(this), false)

    @Throws(
        IOException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encryptKeyInfo(keyInfo: KeyInfo): String {
        // KeyInfo is sent as its Moshi JSON form, which ClientRsa.decryptKeyInfo parses back on
        // the other side.
        val keyInfoText = JsonUtil.newMoshi().adapter<KeyInfo>(KeyInfo::class.java).toJson(keyInfo)
        val serverPublicKeyBase64 = PrefsDataSource.exchangeServerPublicKey
        logger.prettyLines("Server Public Key= $serverPublicKeyBase64")
        // The old helper takes the Base64 key text directly. The new path decodes it to bytes and
        // Base64-encodes the ciphertext.
        return if (SecurityUtil.isOldEncryptionAlgorithm()) {
            SecurityRsa.encryptBlockRsa(serverPublicKeyBase64, StringUtil.toByteArray(keyInfoText))
        } else {
            SecurityUtil.base64EncodeToString(
                RSA.encrypt(
                    SecurityUtil.base64Decode(serverPublicKeyBase64),
                    StringUtil.toByteArray(keyInfoText)
                )
            )
        }
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        SignatureException::class,
        InvalidKeySpecException::class
    )
    /**
     * Both schemes take the Base64 key text unchanged; the result is whatever the chosen helper
     * reports for the signature.
     */
    fun verify(text: ByteArray, sign: String): Boolean {
        return PrefsDataSource.exchangeServerPublicKey.let { keyBase64 ->
            if (SecurityUtil.isOldEncryptionAlgorithm()) {
                SecurityRsa.verifyRsaSignature(keyBase64, text, sign)
            } else {
                RSA.verifyRsaSignature(keyBase64, text, sign)
            }
        }
    }
}
