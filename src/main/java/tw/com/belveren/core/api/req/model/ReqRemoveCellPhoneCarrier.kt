/*
 * Request model carrying one carrier number, serialized by its generated Moshi adapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqRemoveCellPhoneCarrier(
    var carrierNum: String
) : BaseRequest()
