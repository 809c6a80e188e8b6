/*
 * Notification model carrying one nullable RtnMsg string, read and written through Moshi.
 */
package tw.com.belveren.core.socket.notification.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SNtfRevokeTopUpFail(
    var RtnMsg: String?
) : SNtfBase(), Serializable
