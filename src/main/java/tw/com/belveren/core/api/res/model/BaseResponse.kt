package tw.com.belveren.core.api.res.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.belveren.core.api.constant.ApiRtnCode

@JsonClass(generateAdapter = true)
open class BaseResponse(
    @Json(name = "RtnCode") var rtnCode: Int,
    rtnMsg: String?
) : Serializable {
    /**
     * The initializer stores the argument directly; only later assignments run the setter.
     */
    @Json(name = "RtnMsg")
    var rtnMsg: String? = rtnMsg
        set(value) {
            field = value
        }

    /**
     * Gives RtnCode 0 and RtnMsg null.
     */
    constructor() : this(0, null)

    fun isSuccess(): Boolean = rtnCode == ApiRtnCode.SUCCESS

    fun toMap(): Map<String, Any> = mapOf("RtnCode" to rtnCode, "RtnMsg" to (rtnMsg ?: ""))
}
