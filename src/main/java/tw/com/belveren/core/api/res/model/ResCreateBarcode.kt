/*
 * Response model that adds a payment barcode string and an optional traffic card number to the
 * BaseResponse fields.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class ResCreateBarcode(
    barcode: String = "",
    /**
     * 如為悠遊卡，需回傳悠遊卡卡號。
     */
    var trafficCardNumber: String? = null
) : BaseResponse() {
    /**
     * 動態付款碼內容字串
     */
    var barcode: String = barcode
        set(value) {
            field = value
        }
}
