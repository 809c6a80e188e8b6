/*
 * Holds a UID string and renders itself as JSON through a new Gson instance.
 */
package tw.com.belveren.core.util.webview.model.res

import com.google.gson.Gson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JSGetUIDResponse(
    var UID: String
) {
    fun toJSON():String  = 
Gson().toJson(this)
 as String
}
