package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.util.json.JsonUtil

/**
 *
 * H5 (API call) - 發起API請求
 *
 * 從webView js請求{@link ReqJSCallAPI}到app後，若有接到呼叫後端api的請求，相對的應回應{@link ResJSCallAPI}回webView js
 *
 */
@JsonClass(generateAdapter = true)
class ResJSCallAPI(
    /**
     * 狀態碼 (必填)
     */
    var statusCode: Int = STATUS_CODE_SUCCESS,

    /**
     * 回應 json 內容
     */
    var responseJSON: Map<String, Any>? = mapOf(),

    statusMsg: String = ""
) {

    /**
     * isSuccess() is true only for 200; the other codes mark the different failure cases.
     */
    companion object {
        // 回應狀態碼
        const val STATUS_CODE_SUCCESS = 200 // 呼叫成功
        const val STATUS_CODE_UNKNOWN = 999 // 伺服器未知錯誤
        const val STATUS_CODE_LACK_ESSENTIAL_KEY = 998 // 伺服器請求 json 缺少必要的 key value
        const val STATUS_CODE_REQUEST_JSON_ERROR = 2001 // 伺服器無法解析請求 json
        const val STATUS_CODE_WRONG_SERVER_TYPE = 1001 // 伺服器請求 json 帶有無法解析的網域
    }

    /**
     * 回應訊息 (optional)
     */
    var statusMsg: String = ""
        set(value) {
            // Any message containing "Unable to resolve host" is stored as "no internet", so js
            // sees one fixed text for a lookup failure.
            field = if (value.contains("Unable to resolve host"))
                "no internet"
            else value
        }

    /**
     * The constructor parameter is not a property, so it is assigned through the setter to get the
     * same rewrite.
     */
    init {
        this.statusMsg = statusMsg
    }

    /**
     * 檢查是否回應成功 (HTTP_CODE 200)
     */
    fun isSuccess() = statusCode == STATUS_CODE_SUCCESS

    /**
     * 將當前物件繼承 json, Any 物件序列成 json 字串
     * 缺失的 val 會在編拆時被忽略成預設值
     */
    fun toJSON(): String {
        return JsonUtil.anyToJson(this) ?: ""
    }

}
