package tw.com.belveren.core.api.req.model

import com.appGuard.sdk.DexWall
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqGetRefundInfo(
    PlusTradeNo: String
) : BaseRequest(
) {
    /**
     * The initializer stores the value directly. The custom setter runs only on later assignments.
     */
    var PlusTradeNo: String = PlusTradeNo
        set(value) {
            field = value
        }
}
