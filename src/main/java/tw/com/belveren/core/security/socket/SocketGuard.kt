/*
 * Turns an incoming notification payload into a JSON string by decrypting it through clientRsa
 * when one is given.
 */
package tw.com.belveren.core.security.socket

import tw.com.belveren.core.security.api.key.ClientRsa
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger

internal class SocketGuard(private val clientRsa: ClientRsa? = null) {

    private val logger = Logger(LogUtil.genTag(this))

    fun decodeNotification(encData: String): String {
        // Starts as the raw payload, so a null clientRsa returns the input unchanged.
        var jsonString = encData
        clientRsa?.run {
            jsonString = decryptNotification(encData)
            logger.logBlock("SNtf jsonString <- $jsonString")
        }
        return jsonString
    }
}
