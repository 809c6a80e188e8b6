/*
 * Moshi-serializable model holding one optional string, buttonView, defaulting to null.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JsAddRightButton(

    var buttonView: String? = null,
) {
}
