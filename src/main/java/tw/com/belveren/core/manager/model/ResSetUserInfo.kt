/*
 * Result of a set-user-info call, held as a status flag plus an integer code. success() and fail()
 * build the two usual shapes, and toJsonString serializes the object with Moshi.
 */
package tw.com.belveren.core.manager.model

import tw.com.belveren.core.util.json.JsonUtil
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class ResSetUserInfo(

    var status: Boolean,

    var errorCode: Int = ErrorCodeSetUserInfo.UNKNOWN.errorCode,
) : Serializable {
    companion object {
        fun success(): ResSetUserInfo {
            return ResSetUserInfo(true, ErrorCodeSetUserInfo.SUCCESS.errorCode)
        }

        /**
         * With no argument, fail() returns status false and errorCode 999 from UNKNOWN.
         */
        fun fail(errorCodeSetUserInfo: ErrorCodeSetUserInfo = ErrorCodeSetUserInfo.UNKNOWN)
        : ResSetUserInfo {
            return ResSetUserInfo(false, errorCodeSetUserInfo.errorCode)
        }
    }

    fun toJsonString(): String =
        JsonUtil.newMoshi().adapter(ResSetUserInfo::class.java).toJson(this)
}
