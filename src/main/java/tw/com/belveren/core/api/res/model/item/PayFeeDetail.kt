/*
 * Holds one fee entry from an API response; customID and amt are non-null, and the refund and
 * error fields may be null.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PayFeeDetail(
    var customID:String,
    var amt:Int,
    var refundType: String?,
    var errorCode: String?,
    var errorMessage: String?
):Serializable
