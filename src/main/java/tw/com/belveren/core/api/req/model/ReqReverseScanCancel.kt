/*
 * Request body carrying a bar code and trade number, both required.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqReverseScanCancel(
    var barCode: String,
    var plusTradeNo: String
) : BaseRequest()
