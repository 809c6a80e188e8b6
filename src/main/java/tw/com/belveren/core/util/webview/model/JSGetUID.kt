/*
 * Holds the token string exchanged as JSON through JSGetUIDJsonAdapter.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JSGetUID(token: String) {
    var token: String = token
}
