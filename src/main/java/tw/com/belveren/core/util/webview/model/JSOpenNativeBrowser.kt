/*
 * Holds a url and a useIntermediate flag that defaults to false when omitted.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JSOpenNativeBrowser(
    url: String,
    useIntermediate:Boolean = false
) {
    var url: String = url
    var useIntermediate: Boolean = useIntermediate
}
