/*
 * Empty serializable base class for notification models, Moshi-adapted with no JSON fields.
 */
package tw.com.belveren.core.socket.notification.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
open class SNtfBase : Serializable {
}
