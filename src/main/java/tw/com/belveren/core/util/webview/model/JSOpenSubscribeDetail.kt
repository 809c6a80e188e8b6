package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonClass

/**
 * The web page's openSubscribeDetail argument: the id of the subscription to show.
 */
@JsonClass(generateAdapter = true)
class JSOpenSubscribeDetail(var id: String)
