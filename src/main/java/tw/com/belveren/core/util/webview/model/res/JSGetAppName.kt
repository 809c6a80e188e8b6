package tw.com.belveren.core.util.webview.model.res

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.util.json.JsonUtil

/***
 *    app 名稱
 */
@JsonClass(generateAdapter = true)
data class JSGetAppName(val AppName: String) {

    /**
     * 將當前物件繼承 json, Any 物件序列成 json 字串
     * 缺失的 val 會在編拆時被忽略成預設值
     */
    fun toJSON(): String {
        // The generated adapter writes this as {"AppName": ...}, with the key cased exactly as the
        // property.
        return JsonUtil.anyToJson(this) ?: ""
    }

}
