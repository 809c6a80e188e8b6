/*
 * Declares a request body of seven fields extending BaseRequest, each mapped to a capitalized JSON
 * key by its @Json name.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses a generated adapter here, and FrontImgID and ReverseImgID fall back to null when
 * absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class ReqUpdateAuthUniformID(
    @Json(name = "UniformExpireDate") val uniformExpireDate: String?,
    @Json(name = "UniformID") val uniformID: String,
    @Json(name = "UniformIssueDate") val uniformIssueDate: String,
    @Json(name = "UniformNumber") val uniformNumber: String,
    @Json(name = "UniformType") val uniformType: Int,
    @Json(name = "FrontImgID") val frontImgID: String? = null,
    @Json(name = "ReverseImgID") val reverseImgID: String? = null,
) : BaseRequest()
