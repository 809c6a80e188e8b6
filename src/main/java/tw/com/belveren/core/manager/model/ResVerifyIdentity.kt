/*
 * Models the outcome of an identity check as a status flag, a token and an integer error code,
 * usable with Java serialization and with a Moshi adapter generated for it. The companion builds
 * success results that carry a token, and failure results that carry a chosen error code.
 */
package tw.com.belveren.core.manager.model

import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.belveren.core.util.json.JsonUtil

@JsonClass(generateAdapter = true)
data class ResVerifyIdentity(
    var status: Boolean,
    var token: String = "",
    var errorCode: Int = ErrorCodeVerifyIdentity.UNKNOWN.errorCode
) : Serializable {
    companion object {
        fun tag() = "ResVerifyIdentity"
        fun success(token: String = "") = ResVerifyIdentity(
            status = true,
            token = token,
            errorCode = ErrorCodeVerifyIdentity.SUCCESS.errorCode
        )

        /**
         * Failure results leave token at its empty-string default, and the error code defaults to
         * UNKNOWN.
         */
        fun fail(
            errorCodeVerifyIdentity: ErrorCodeVerifyIdentity = ErrorCodeVerifyIdentity.UNKNOWN
        ) = ResVerifyIdentity(
            status = false,
            errorCode = errorCodeVerifyIdentity.errorCode
        )
    }

    /**
     * Builds a new Moshi instance on every call and writes all three fields, including the
     * defaults.
     */
    fun toJsonString(): String {
        val moshi = JsonUtil.newMoshi()
        val adapter = moshi.adapter(ResVerifyIdentity::class.java)
        return adapter.toJson(this)
    }
}
