/*
 * Holds the trade number, bar code and two discount amounts that its JSON adapter writes next to
 * the inherited BaseRequest fields.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class ReqMerchantScanQRCode(
        plusTradeNo: String,
        barCode: String,
        @Json(name = "DiscountAmt") var discountAmt: Int,
        @Json(name = "BankDiscountAmt") val bankDiscountAmt: Int? = null
): BaseRequest(), Serializable {
    /**
     * These copy the plain constructor parameters into mutable properties, and the adapter reads
     * them when writing.
     */
    var PlusTradeNo = plusTradeNo
    var BarCode = barCode
}
