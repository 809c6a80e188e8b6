package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonClass

/**
 * The web page's setEvent argument: the name of the tracking event.
 */
@JsonClass(generateAdapter = true)
class JsSetEvent(var name: String)
