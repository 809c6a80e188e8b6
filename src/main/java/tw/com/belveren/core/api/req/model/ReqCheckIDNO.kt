package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

/**
 * The annotation makes Moshi use ReqCheckIDNOJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
class ReqCheckIDNO (
    Idno : String
) : BaseRequest() {

    var Idno : String = Idno
        set(value) {
            field = value
        }

    /**
     * This allows destructuring, as in val (idno) = request.
     */
    operator fun component1(): String {
        return Idno
    }

    fun copy(Idno: String = this.Idno): ReqCheckIDNO {
        return ReqCheckIDNO(Idno)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReqCheckIDNO) return false
        return Idno == other.Idno
    }

    override fun hashCode(): Int {
        return Idno.hashCode()
    }
}
