/*
 * Request holding one Boolean status, marked for Moshi to generate its adapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqUpdateGraphicLockStatus(
    var status: Boolean
) : BaseRequest()
