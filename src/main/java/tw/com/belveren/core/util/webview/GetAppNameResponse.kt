package tw.com.belveren.core.util.webview

/**
 * 呼叫 JS 端提供的 callback function 以回傳 Android 端 getAppName function 結果致 JS 端
 *
 * @property callback JS 回呼函式在 JS 程式中的 callback function name
 */
class GetAppNameResponse(private val androidtoJs: AndroidtoJs, private val responseJson: String, private val callback: String) {
    
    fun run() {
        androidtoJs.writeLog("getAppName response", responseJson)
        androidtoJs.mWebView.evaluateJavascript("$callback($responseJson);") {}
    }
}
