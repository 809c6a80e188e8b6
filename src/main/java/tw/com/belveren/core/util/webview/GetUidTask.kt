/*
 * Builds a UID for the page's getUID request. It hashes the request token joined by "." to the
 * current member's mid, and adds an environment suffix. Hashing runs in the caller's context. Only
 * logging and evaluateJavascript switch to the main dispatcher.
 */
package tw.com.belveren.core.util.webview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.belveren.core.BuildConfig
import tw.com.belveren.core.manager.EnvType
import tw.com.belveren.core.util.webview.model.JSGetUID
import tw.com.belveren.core.util.webview.model.res.JSGetUIDResponse

/**
 * Get UID Response Task 不會顯示 Progress
 */
internal class GetUidTask(
    private val requestGetUID: JSGetUID?,
    private val androidtoJs: AndroidtoJs,
    private val callback: String
) {
    
    /**
     * If requestGetUID is null, Kotlin string concatenation yields "null." followed by the mid.
     */
    suspend fun run() {
        // token + MID
        val token = requestGetUID?.token + "." + androidtoJs.memberRepository.userStateFlow.value.mid
        // signKey
        val signKey = when (EnvType.parse(BuildConfig.envType)) {
            // PROD uses the bare hash. VENDOR appends "-uat", and any other environment appends
            // "-prod".
            EnvType.PROD -> androidtoJs.sha512(token)
            EnvType.VENDOR -> "${androidtoJs.sha512(token)}-uat"
            else -> "${androidtoJs.sha512(token)}-prod"
        }
        // 組成回傳給 JS Callback 的 json 格式資料
        val resultData = JSGetUIDResponse(UID = signKey).toJSON()
        // The JSON is wrapped in single quotes, so the callback receives it as a string literal
        // and not an object.
        withContext(Dispatchers.Main) {
            // write Log
            androidtoJs.writeLog("getUID response", resultData)
            // evaluateJavascript
            androidtoJs.mWebView.evaluateJavascript("$callback('$resultData');") {}
        }
    }
}
