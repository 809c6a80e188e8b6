package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.belveren.core.api.constant.ApiRtnCode

@JsonClass(generateAdapter = true)
open class BaseResponse(
    var RtnCode: Int,
    RtnMsg: String?
) : Serializable {
    /**
     * The initializer stores the argument directly; only later assignments run the setter.
     */
    var RtnMsg: String? = RtnMsg
        set(value) {
            field = value
        }

    /**
     * The names the API layer and the screens read: the same values as RtnCode and RtnMsg.
     */
    var rtnCode: Int
        @JvmName("rtnCode") get() = RtnCode
        @JvmName("rtnCode") set(value) { RtnCode = value }

    var rtnMsg: String?
        @JvmName("rtnMsg") get() = RtnMsg
        @JvmName("rtnMsg") set(value) { RtnMsg = value }

    /**
     * Gives RtnCode 0 and RtnMsg null.
     */
    constructor() : this(0, null)

    /** RtnCode 1 (ApiRtnCode.SUCCESS) is success. */
    val isSuccess: Boolean get() = RtnCode == ApiRtnCode.SUCCESS

    fun toMap(): Map<String, Any> = mapOf("RtnCode" to RtnCode, "RtnMsg" to (RtnMsg ?: ""))
}
