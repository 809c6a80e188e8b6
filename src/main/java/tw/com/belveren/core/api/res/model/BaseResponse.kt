package tw.com.belveren.core.api.res.model

import com.appGuard.sdk.DexWall
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
open class BaseResponse(
    var RtnCode: Int,
    RtnMsg: String?
) : Serializable {
    /**
     * The initializer stores the argument directly; only later assignments run the setter.
     */
    var RtnMsg: String? = RtnMsg
        set(value) {
            field = value
        }

    /**
     * Gives RtnCode 0 and RtnMsg null.
     */
    constructor() : this(0, null)

    fun isSuccess(): Boolean = DexWall.cZ(this, 1417)

    fun toMap(): Map<String, Any> = DexWall.cL(this, 1419) as Map<String, Any>
}
