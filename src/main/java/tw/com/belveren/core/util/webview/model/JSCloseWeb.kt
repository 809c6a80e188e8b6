/*
 * Moshi model holding one required, mutable closeAll flag.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JSCloseWeb(var closeAll: Boolean)
