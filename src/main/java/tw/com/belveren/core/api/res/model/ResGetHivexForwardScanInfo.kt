package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.item.Exchange

/**
 * Property names double as JSON keys, capitals included. RtnCode and RtnMsg come from
 * BaseResponse.
 */
@JsonClass(generateAdapter = true)
data class ResGetHivexForwardScanInfo(
        var RequestLinkID:String,
        var InvoiceId:String,
        var ExchangeInfo:ArrayList<Exchange>,
        var RealAmount:Int,
        var RealCurrency:String,
        var ChargeFee:Int
) : BaseResponse()
