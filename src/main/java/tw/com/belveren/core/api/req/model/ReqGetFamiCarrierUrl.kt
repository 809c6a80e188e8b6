/*
 * A JSON request carrying one FMMID string plus the BaseRequest fields.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqGetFamiCarrierUrl(
    val FMMID: String
) : BaseRequest()
