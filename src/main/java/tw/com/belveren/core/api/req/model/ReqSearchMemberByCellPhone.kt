package tw.com.belveren.core.api.req.model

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
            field = list
        }

    /**
     * Allows destructuring, for example val (phones) = request, which yields ArrayCellPhone.
     */
    operator fun component1(): List<String> = ArrayCellPhone

    /**
     * Calling copy without an argument passes the current list.
     */
    fun copy(ArrayCellPhone: List<String> = this.ArrayCellPhone): ReqSearchMemberByCellPhone =
        ReqSearchMemberByCellPhone(ArrayCellPhone)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReqSearchMemberByCellPhone) return false
        return ArrayCellPhone == other.ArrayCellPhone
    }

    override fun hashCode(): Int = ArrayCellPhone.hashCode()
}
