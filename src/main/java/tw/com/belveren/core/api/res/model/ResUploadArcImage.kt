/*
 * Holds nine optional string fields read from the capitalised JSON keys named by @Json, plus the
 * status fields inherited from BaseResponse.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter defaults to null, so Kotlin also emits a synthetic defaults constructor, which
 * the generated adapter calls when any key is absent.
 */
@JsonClass(generateAdapter = true)
class ResUploadArcImage(
    @Json(name = "PassportNo")
    val passportNo: String? = null,
    @Json(name = "UINo")
    val uINo: String? = null,
    @Json(name = "Birthday")
    val birthday: String? = null,
    @Json(name = "Expirydate")
    val expirydate: String? = null,
    @Json(name = "Gender")
    val gender: String? = null,
    @Json(name = "Nationality")
    val nationality: String? = null,
    @Json(name = "EnglishName")
    val englishName: String? = null,
    @Json(name = "FrontImgID")
    val frontImgID: String? = null,
    @Json(name = "BackImgID")
    val backImgID: String? = null
) : BaseResponse()
