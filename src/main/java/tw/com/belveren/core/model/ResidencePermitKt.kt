@file:JvmName("ResidencePermitKt")

package tw.com.belveren.core.model

import tw.com.belveren.core.residence.info.ResidenceInfoUiState

/**
 * The permit as the user confirmed it on the info screen, with the image ids of the OCR upload.
 */
fun ResidenceInfoUiState.asOcrResult(ocrResult: OcrResult): ResidencePermit =
    ResidencePermit(
        uniformType = selectUniformType,
        uniformID = uniformID,
        issueDate = issueDate ?: 0L,
        expireDate = expiryDate,
        nationality = nationality,
        name = name,
        birthday = birthday,
        email = email,
        uniformNumber = backNumber,
        frontImgID = ocrResult.frontImgID,
        backImgID = ocrResult.backImgID,
    )
