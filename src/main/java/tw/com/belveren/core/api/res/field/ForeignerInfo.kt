package tw.com.belveren.core.api.res.field

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A foreign member's resident permit, as ForeignerInfoJsonAdapter reads it. Only UniformType is
 * required.
 */
@JsonClass(generateAdapter = true)
data class ForeignerInfo(
    @Json(name = "UniformType")
    var uniformType: Int,
    @Json(name = "NationalityID")
    var nationalityID: String?,
    @Json(name = "UniformID")
    var uniformID: String?,
    @Json(name = "CName")
    var cName: String?,
    @Json(name = "BirthDay")
    var birthDay: String?,
    @Json(name = "UniformExpireDate")
    var uniformExpireDate: String?,
    @Json(name = "UniformIssueDate")
    var uniformIssueDate: String?,
    @Json(name = "UniformNumber")
    var uniformNumber: String?
)
