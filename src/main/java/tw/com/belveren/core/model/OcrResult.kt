/*
 * Recognised permit fields and front/back image ids; Moshi builds a JSON adapter for it.
 */
package tw.com.belveren.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OcrResult(
    val uniformID: String,
    val birthday: Long?,
    val expiryDate: Long?,
    val nationality: Int?,
    val frontImgID: String,
    val backImgID: String,
)
