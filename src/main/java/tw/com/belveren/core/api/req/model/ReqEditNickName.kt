package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqEditNickName(
    NickName: String,
) : BaseRequest() {
    /**
     * NickName has no default, so every instance must be given one. component1 lets the request be
     * destructured into that name.
     */
    var NickName: String = NickName
        set(value) {
            field = value
        }

    operator fun component1(): String = NickName

    fun copy(NickName: String = this.NickName): ReqEditNickName =
        ReqEditNickName(NickName)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReqEditNickName) return false
        return NickName == other.NickName
    }
    override fun hashCode(): Int = NickName.hashCode()
}
