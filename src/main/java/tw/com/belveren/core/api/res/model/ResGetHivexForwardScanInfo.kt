/*
 * Data class holding a response's link and invoice IDs, exchange entries, real amount, currency
 * and charge fee, extending BaseResponse.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.item.Exchange

@JsonClass(generateAdapter = true)
data class ResGetHivexForwardScanInfo(
        var requestLinkID:String,
        var invoiceId:String,
        var exchangeInfo:ArrayList<Exchange>,
        var realAmount:Int,
        var realCurrency:String,
        var chargeFee:Int
) : BaseResponse()
