/*
 * Request carrying a bar code and amount, with Moshi adapter generation.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqGetHivexForwardScanInfo(
    var barCode: String, var amount: Int
) : BaseRequest()
