/*
 * Holds a nickname as a mutable property of a request that extends BaseRequest, with
 * data-class-style component, copy, equals and hashCode written by hand.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqEditNickName(
    nickName: String,
) : BaseRequest() {
    var nickName: String = nickName
        set(value) {
            field = value
        }

    operator fun component1(): String = nickName

    fun copy(nickName: String = this.nickName): ReqEditNickName =
        ReqEditNickName(nickName)

    /**
     * Equality and the hash depend only on nickName, so any properties inherited from BaseRequest
     * are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReqEditNickName) return false
        return nickName == other.nickName
    }
    override fun hashCode(): Int = nickName.hashCode()
}
