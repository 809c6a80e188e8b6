package tw.com.belveren.core.util.webview.model.res

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.util.json.JsonUtil

/***
 *    結帳結果
 *    Ex. H5 (MID) - 取得MID結帳結果 "{\"MID\" : \"0\"}"
 */
@JsonClass(generateAdapter = true)
class JSGetMIDResult(
    /** 收銀機機台交易代碼 */
    var MID: Long? = null
) {

    /**
     * 將當前物件繼承 json, Any 物件序列成 json 字串
     * 缺失的 val 會在編拆時被忽略成預設值
     */
    fun toJSON(): String {
        // MID is nullable, so a missing or null value leaves it null instead of failing.
        return JsonUtil.anyToJson(this) ?: ""
    }

}
