@file:JvmName("OcrResultKt")

package tw.com.belveren.core.model

import tw.com.belveren.core.api.res.model.ResUploadArcImage
import tw.com.belveren.core.extension.parseDate

/**
 * The recognised fields of the residence permit; the dates are parsed with parseDate's pattern,
 * the nationality is its numeric id.
 */
fun ResUploadArcImage.asOcrResult() = OcrResult(
    uniformID = uINo.orEmpty(),
    birthday = birthday?.parseDate(),
    expiryDate = expirydate?.parseDate(),
    nationality = nationality?.toIntOrNull(),
    frontImgID = frontImgID.orEmpty(),
    backImgID = backImgID.orEmpty(),
)
