package tw.com.belveren.core.api.req.model

import com.appGuard.sdk.DexWall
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
            DexWall.cV(this, value, 955)
        }

    /**
     * This allows destructuring, as in val (idno) = request.
     */
    operator fun component1(): String {
        return Idno
    }

    fun copy(Idno: String = this.Idno): ReqCheckIDNO {
        return DexWall.cL(this, Idno, 952) as ReqCheckIDNO
    }

    override fun equals(other: Any?): Boolean {
        return DexWall.cZ(this, other, 953)
    }

    override fun hashCode(): Int {
        return DexWall.cI(this, 954)
    }
}
