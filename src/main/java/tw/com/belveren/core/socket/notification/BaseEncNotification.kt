/*
 * Moshi model of a socket notification: an action ID plus its data payload, both strings.
 */
package tw.com.belveren.core.socket.notification

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseEncNotification(
    var actionID: String,
    var data: String
)
