package tw.com.belveren.core.api.req.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class ReqMerchantScanQRCode(
        PlusTradeNo: String,
        BarCode: String,
        @Json(name = "DiscountAmt") var discountAmt: Int,
        @Json(name = "BankDiscountAmt") val bankDiscountAmt: Int?
): BaseRequest(), Serializable {
    /**
     * Plain constructor parameters become mutable body properties here, so these two keep their
     * exact names as JSON keys.
     */
    var PlusTradeNo = PlusTradeNo
    var BarCode = BarCode
}
