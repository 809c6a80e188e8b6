/*
 * Holds a mode number and a push token as mutable properties of a request that extends
 * BaseRequest. Component, copy, equals and hashCode are written out by hand in the style of a data
 * class, and the annotation asks Moshi for a generated adapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqEditMemberToken(
    var mode: Int,
    pushToken: String = "",
) : BaseRequest() {
    var pushToken: String = pushToken
        set(value) {
            field = value
        }

    companion object {
        const val MODE_UPDATE = 1 // 更新TOKEN
        const val MODE_DELETE = 2 // 刪除TOKEN
    }

    operator fun component1(): Int = mode

    operator fun component2(): String = pushToken

    fun copy(
        mode: Int = this.mode,
        pushToken: String = this.pushToken,
    ): ReqEditMemberToken = ReqEditMemberToken(mode, pushToken)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReqEditMemberToken) return false
        return mode == other.mode && pushToken == other.pushToken
    }
    /**
     * Only mode and pushToken count for equality and hashing, so inherited request properties are
     * ignored. For mode 1 and an empty token, the hash is 1 * 31 + 0 = 31.
     */
    override fun hashCode(): Int = mode.hashCode() * 31 + pushToken.hashCode()
}
