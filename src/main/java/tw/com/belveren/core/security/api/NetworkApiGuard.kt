/*
 * Handles the encryption and signing of API traffic by delegating to four optional key holders: a
 * client AES key for request bodies, a server AES key for response bodies, the client RSA key for
 * signing and for unwrapping keys, and the server RSA key for wrapping keys and verifying. The
 * order of calls matters. generateKeyInfo must run before a request body is encrypted.
 * decryptAndSetKeyInfo must run before a response body can be decrypted with the server's key.
 * Methods that use `!!` need their holder to be present, while the body methods return their input
 * unchanged when the holder is absent.
 */
package tw.com.belveren.core.security.api

import java.io.IOException
import java.security.GeneralSecurityException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.belveren.core.api.header.model.KeyInfo
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.security.api.key.ClientAes
import tw.com.belveren.core.security.api.key.ClientRsa
import tw.com.belveren.core.security.api.key.ServerAes
import tw.com.belveren.core.security.api.key.ServerRsa
import tw.com.belveren.core.util.StringUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger

class NetworkApiGuard(
    private val clientAes: ClientAes? = null,
    private val clientRsa: ClientRsa? = null,
    private val serverAes: ServerAes? = null,
    private val serverRsa: ServerRsa? = null
) {
    private val logger = Logger(LogUtil.genTag(this))

    /**
     * Stores the new key and IV inside ClientAes, so later request bodies are encrypted with them
     * until this is called again.
     */
    fun generateKeyInfo(): KeyInfo {
        return clientAes!!.generateKeyInfo()
    }

    /**
     * Does not switch dispatcher; the log after encryption shows the result whether or not
     * clientAes is present.
     */
    suspend fun <T : BaseRequest> encryptRequestBody(requestObject: T): String {
        val jsonString = requestObject.toJson()
        logger.logBlock("REQ jsonString -> $jsonString")
        return (clientAes?.encryptRequest(jsonString) ?: jsonString)
            .also {
                logger.logBlock("REQ before Url encrypted Data= $it")
            }
    }

    /**
     * Same as the overload above, but takes ready-made JSON and runs on the IO dispatcher.
     */
    suspend fun encryptRequestBody(requestJson: String): String = withContext(Dispatchers.IO) {
        logger.logBlock("REQ jsonString -> $requestJson")
        clientAes?.encryptRequest(requestJson) ?: requestJson
            .also {
                logger.logBlock("REQ before Url encrypted Data= $it")
            }
    }

    /**
     * When serverAes is absent, encData is returned as is and nothing is logged.
     */
    fun decryptResponseBody(encData: String): String {
        return serverAes?.decryptResponse(encData)?.apply {
            logger.logBlock("RES jsonString <- $this")
        } ?: encData
    }

    @Throws(GeneralSecurityException::class, IOException::class)
    fun encryptKeyInfo(keyInfo: KeyInfo): String {
        logger.log("REQ KeyInfo= $keyInfo")
        return serverRsa!!.encryptKeyInfo(keyInfo)
    }

    @Throws(GeneralSecurityException::class, IOException::class)
    fun decryptAndSetKeyInfo(encKeyInfo: String): KeyInfo {
        val decryptedKeyInfo = clientRsa!!.decryptKeyInfo(encKeyInfo)
        serverAes!!.setKeyInfo(decryptedKeyInfo)
        logger.log("RES KeyInfo= $decryptedKeyInfo")
        return decryptedKeyInfo
    }

    @Throws(GeneralSecurityException::class)
    fun signRequest(data: ByteArray): String {
        logger.logBlock("REQ before sign= ${StringUtil.toString(data)}")
        return clientRsa!!.sign(data).also {
            logger.logBlock("REQ sign= $it")
        }
    }

    @Throws(GeneralSecurityException::class)
    fun verifyResponse(text: ByteArray, sign: String): Boolean {
        return serverRsa!!.verify(text, sign)
    }
}
