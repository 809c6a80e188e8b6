/*
 * Holds the upload error and the OCR result; null means none.
 */
package tw.com.belveren.core.residence.upload

import tw.com.belveren.core.model.OcrResult

data class ResidenceUploadUiState(
    val error: Throwable? = null,
    val ocrResult: OcrResult? = null,
)
