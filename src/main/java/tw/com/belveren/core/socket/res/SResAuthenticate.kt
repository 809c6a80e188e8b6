/*
 * Response carrying a required Boolean status and an optional err, null by default.
 */
package tw.com.belveren.core.socket.res

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SResAuthenticate(
    var status: Boolean,
    var err: Any? = null
) : SResBase() {
}
