package tw.com.belveren.core.util.webview.model.res

import com.squareup.moshi.JsonClass

/**
 * "{\"timestamp\" : \"1638600306686\"}"
 */
@JsonClass(generateAdapter = true)
data class JSGetSystemTime(val timestamp: String)
