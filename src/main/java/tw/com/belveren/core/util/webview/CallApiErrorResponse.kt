/*
 * Sends a failed Android callAPI result back to the page, or hands the error to the shared error
 * presenter. It always hides the progress dialog first. A ResRtnCodeException is turned into a
 * JSON payload for the JS callback, unless its rtnCode is one of the two codes excluded below. Any
 * other throwable is only logged and given to apiErrorPresenter, and the page's callback is not
 * run.
 */
package tw.com.belveren.core.util.webview

import com.squareup.moshi.Types
import tw.com.belveren.core.api.constant.ApiRtnCode
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.util.json.JsonUtil
import tw.com.belveren.core.util.webview.model.ResJSCallAPI

/**
 * 呼叫 JS 端提供的 callback function 以回傳失敗呼叫 Android 端 callAPI function 致 JS 端
 *
 * @property callback JS 回呼函式在 JS 程式中的 callback function name
 * @property throwable 呼叫 API 後發生 Error 的錯誤類別
 */
internal class CallApiErrorResponse(
    private val androidtoJs: AndroidtoJs,
    private val throwable: Throwable,
    private val callback: String?
) {
    
    fun run() {
        androidtoJs.mWebViewApiProcess.uiComponent.hideProgressDialog()
        // Only the DeviceIDBlacklist and VerifySecurityFailTooManyTimes return codes bypass the
        // callback. Every other ResRtnCodeException reaches the JS callback.
        if (throwable is ResRtnCodeException
            && throwable.responseData.rtnCode != ApiRtnCode.DeviceIDBlacklist
            && throwable.responseData.rtnCode != ApiRtnCode.VerifySecurityFailTooManyTimes
        ) {
            // The exception message is parsed as a JSON object into a map. A null or empty
            // message, a parse failure caught by runCatching, or a null fromJson result all fall
            // back to an empty map, so the callback still gets a responseJSON payload.
            val throwableMap = kotlin.runCatching {
                throwable.message?.run {
                    if (this.isNotEmpty()) {
                        JsonUtil.newMoshi()
                            .adapter<Map<String, Any>>(
                                Types.newParameterizedType(
                                    Map::class.java,
                                    String::class.java,
                                    Any::class.java
                                )
                            )
                            .fromJson(this)
                    } else null
                }
            }.getOrDefault(null) ?: mapOf()
            // 組成回傳json 格式資料
            val resultData = ResJSCallAPI(responseJSON = throwableMap).toJSON()
            // 寫Log
            androidtoJs.writeLog("callAPI response", resultData)
            // 呼叫回傳
            androidtoJs.mWebView.evaluateJavascript("$callback($resultData);") {}
        } else {
            // This branch evaluates no JavaScript. handleError gets a lambda that ignores both of
            // its arguments.
            androidtoJs.writeLog(
                "callAPI response",
                "error exception: ${throwable::class.java.name}, message: ${throwable.message}"
            )
            // RtnCode 為 10000009、10100403 或其他錯誤時交由 apiErrorPresenter 處理
            androidtoJs.mWebViewApiProcess.apiErrorPresenter.handleError(throwable) { _, _ -> }
        }
    }
}
