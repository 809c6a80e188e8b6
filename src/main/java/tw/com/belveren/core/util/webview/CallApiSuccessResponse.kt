package tw.com.belveren.core.util.webview

import tw.com.belveren.core.util.webview.model.ResJSCallAPI

/**
 * 呼叫 JS 端提供的 callback function 以回傳成功呼叫 Android 端 callAPI function 致 JS 端
 *
 * @property callback JS 回呼函式在 JS 程式中的 callback function name
 */
internal class CallApiSuccessResponse(private val androidtoJs: AndroidtoJs, private val callback: String?) {
    
    fun run() {
        val resultData = ResJSCallAPI(statusCode = 2001).toJSON()
        androidtoJs.writeLog("callAPI response", resultData)
        androidtoJs.mWebView.evaluateJavascript("$callback($resultData);") {}
    }
}
