package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * CustomID and Amt are required; the other three may be null.
 */
@JsonClass(generateAdapter = true)
data class PayFeeDetail(
    var CustomID:String,
    var Amt:Int,
    var RefundType: String?,
    var ErrorCode: String?,
    var ErrorMessage: String?
):Serializable
