/*
 * A phone-number search request with data-class-style members. component1 allows destructuring,
 * and equals and hashCode compare arrayCellPhone alone, so inherited BaseRequest fields never
 * affect equality.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqSearchMemberByCellPhone(
    arrayCellPhone: List<String>
) : BaseRequest() {

    companion object {
        const val MAX_COUNT = 100
    }

    /** 電話號碼陣列 */
    var arrayCellPhone: List<String> = arrayCellPhone
        set(list) {
            field = list
        }

    operator fun component1(): List<String> = arrayCellPhone

    /**
     * Only the list is passed on, so the copy's BaseRequest fields hold whatever the constructor
     * gives them, not this object's values.
     */
    fun copy(arrayCellPhone: List<String> = this.arrayCellPhone): ReqSearchMemberByCellPhone =
        ReqSearchMemberByCellPhone(arrayCellPhone)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReqSearchMemberByCellPhone) return false
        return arrayCellPhone == other.arrayCellPhone
    }

    override fun hashCode(): Int = arrayCellPhone.hashCode()
}
