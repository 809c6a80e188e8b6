/*
 * Request body for a top-up barcode: a type name and an amount.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqGetTopUpBarCode(
    val topUpType: String,
    var amount: Int
) : BaseRequest()
