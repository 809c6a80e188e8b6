/*
 * Holds a message ID and its text as a notification model.
 */
package tw.com.belveren.core.socket.notification.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SNtfTransferIn(
        var msgID: Long,
        var msg: String
) : SNtfBase()
