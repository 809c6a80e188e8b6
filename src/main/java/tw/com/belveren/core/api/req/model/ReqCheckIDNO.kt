/*
 * Request model holding one mutable idno on top of BaseRequest. Moshi generates its JSON adapter,
 * and equality and hashing look only at idno.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqCheckIDNO (
    idno : String
) : BaseRequest() {

    var idno : String = idno
        set(value) {
            field = value
        }

    operator fun component1(): String {
        return idno
    }

    /**
     * copy passes only idno, so base-request values set on this object do not reach the new one.
     */
    fun copy(idno: String = this.idno): ReqCheckIDNO {
        return ReqCheckIDNO(idno)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReqCheckIDNO) return false
        return idno == other.idno
    }

    override fun hashCode(): Int {
        return idno.hashCode()
    }
}
