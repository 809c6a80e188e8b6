package tw.com.belveren.core.api.req.model

import com.appGuard.sdk.DexWall
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqSearchMemberByCellPhone(
    ArrayCellPhone: List<String>
) : BaseRequest() {

    companion object {
        const val MAX_COUNT = 100
    }

    /** 電話號碼陣列 */
    var ArrayCellPhone: List<String> = ArrayCellPhone
        set(list) {
            DexWall.cV(this, list, 1246)
        }

    /**
     * Allows destructuring, for example val (phones) = request, which yields ArrayCellPhone.
     */
    operator fun component1(): List<String> = ArrayCellPhone

    /**
     * Calling copy without an argument passes the current list.
     */
    fun copy(ArrayCellPhone: List<String> = this.ArrayCellPhone): ReqSearchMemberByCellPhone =
        DexWall.cL(this, ArrayCellPhone, 1243) as ReqSearchMemberByCellPhone

    override fun equals(other: Any?): Boolean = DexWall.cZ(this, other, 1244)

    override fun hashCode(): Int = DexWall.cI(this, 1245)
}
