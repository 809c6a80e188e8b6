/*
 * Hides the progress dialog and logs the response. It then passes responseJson unchanged as the
 * argument of the named JS callback.
 */
package tw.com.belveren.core.util.webview

class CallApiHideProgressResponse(
    private val androidtoJs: AndroidtoJs,
    private val responseJson: String,
    private val callback: String?
) {
    
    fun run() {
        androidtoJs.mWebViewApiProcess.uiComponent.hideProgressDialog()
        // write Log
        androidtoJs.writeLog("callAPI response", responseJson)
        // evaluateJavascript
        androidtoJs.mWebView.evaluateJavascript("$callback($responseJson);") {}
    }
}
