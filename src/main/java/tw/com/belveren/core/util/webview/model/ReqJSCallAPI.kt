/*
 * Moshi-serializable model carrying a server type, a URL path and a request body held as a
 * string-keyed map.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqJSCallAPI(

    serverType: String,

    urlPath: String,

    requestJSON: Map<String, Any>,
) {
    /**
     ** "" : SuperPayeasyServer
     ** "GasFee" : superPayeasyGasFeeServer
     * **/
    var serverType: String = serverType
        set(value) {
            field = value
        }

    var urlPath: String = urlPath
        set(value) {
            field = value
        }

    /**
     * Holds the request body; neither keys nor values may be null.
     */
    var requestJSON: Map<String, Any> = requestJSON
        set(value) {
            field = value
        }
}
