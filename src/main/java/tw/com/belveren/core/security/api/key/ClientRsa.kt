/*
 * Uses the client's private key from the system key store to sign outgoing data and to decrypt
 * RSA-wrapped text from the server. That text is either a JSON KeyInfo or a notification payload.
 * Every operation picks the old or new helper set through SecurityUtil.isOldEncryptionAlgorithm.
 */
package tw.com.belveren.core.security.api.key

import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.SignatureException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import tw.com.belveren.core.api.header.model.KeyInfo
import tw.com.belveren.core.security.RSA
import tw.com.belveren.core.security.SecurityRsa
import tw.com.belveren.core.security.SecurityUtil
import tw.com.belveren.core.security.SystemKeyStore
import tw.com.belveren.core.util.StringUtil
import tw.com.belveren.core.util.json.JsonUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger

class ClientRsa {
    private val logger = Logger(LogUtil.genTag(this), false)
    private val socketLogger = Logger(LogUtil.genTag(this), false)

    /**
     * The key is loaded on first use and cached, so the key-store alias is fixed by the algorithm
     * flag at that moment.
     */
    private val privateKey: PrivateKey? by lazy {
        loadPrivateKey()
    }

    /**
     * The `as` cast throws if the alias has no entry or the entry is not a PrivateKey, so a
     * missing key fails here rather than producing null.
     */
    private fun loadPrivateKey(): PrivateKey {
        val keyStore = SystemKeyStore.getInstance()
        return if (SecurityUtil.isOldEncryptionAlgorithm()) {
            keyStore.getKey("BelveRenApiKey", null) as PrivateKey
        } else {
            keyStore.getKey("BelveRenRSAApiKey", null) as PrivateKey
        }
    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, SignatureException::class)
    fun sign(data: ByteArray): String {
        // Returns an empty string when the helper yields no signature.
        privateKey?.let { privateKey ->
            if (SecurityUtil.isOldEncryptionAlgorithm()) {
                SecurityRsa.generateRsaSignature(privateKey, data)
            } else {
                RSA.generateRsaSignature(privateKey, data)
            }?.let {
                return it
            }
        }
        return ""
    }

    @Throws(
        IOException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decryptKeyInfo(encKeyInfo: String): KeyInfo {
        // The old scheme decrypts the text as given. The new scheme first Base64-decodes it into
        // raw ciphertext bytes.
        val decKeyInfoText: String? = privateKey?.let { privateKey ->
            if (SecurityUtil.isOldEncryptionAlgorithm()) {
                StringUtil.toString(SecurityRsa.decryptBlockRsa(privateKey, encKeyInfo))
            } else {
                StringUtil.toString(RSA.decrypt(privateKey, SecurityUtil.base64Decode(encKeyInfo)))
            }
        }
        val decryptedKeyInfoText = decKeyInfoText ?: ""
        // An empty or unparsable result makes fromJson fail, or return null and hit `!!`, so a bad
        // key exchange throws here.
        val keyInfo = JsonUtil.fromJson(decryptedKeyInfoText, KeyInfo::class.java)!!
        logger.prettyLines("RES enc KeyInfo= $encKeyInfo", "RES dec KeyInfo= $decryptedKeyInfoText", "RES KeyInfo= $keyInfo")
        return keyInfo
    }

    @Throws(
        IOException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Decrypts the same way as decryptKeyInfo but returns the plain text. Yields an empty string
     * instead of throwing when no text was produced.
     */
    fun decryptNotification(encData: String): String {
        val decryptedData: String? = privateKey?.let { privateKey ->
            if (SecurityUtil.isOldEncryptionAlgorithm()) {
                StringUtil.toString(SecurityRsa.decryptBlockRsa(privateKey, encData))
            } else {
                StringUtil.toString(RSA.decrypt(privateKey, SecurityUtil.base64Decode(encData)))
            }
        }
        val decDataText = decryptedData ?: ""
        socketLogger.prettyLines("SNtf enc Data= $encData", "SNtf dec Data= $decDataText")
        return decDataText
    }
}
