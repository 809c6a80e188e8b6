package tw.com.belveren.core.api.req.model

import com.appGuard.sdk.DexWall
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
            DexWall.cV(this, value, 1031)
        }

    operator fun component1(): String = NickName

    fun copy(NickName: String = this.NickName): ReqEditNickName =
        DexWall.cL(this, NickName, 1028) as ReqEditNickName

    override fun equals(other: Any?): Boolean = DexWall.cZ(this, other, 1029)
    override fun hashCode(): Int = DexWall.cI(this, 1030)
}
