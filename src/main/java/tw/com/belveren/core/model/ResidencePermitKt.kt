@file:JvmName("ResidencePermitKt")

package tw.com.belveren.core.model

import com.appGuard.sdk.DexWall
import tw.com.belveren.core.residence.info.ResidenceInfoUiState

/**
 * The result is cast, so any other return type throws ClassCastException.
 */
fun ResidenceInfoUiState.asOcrResult(ocrResult: OcrResult): ResidencePermit =
    DexWall.cL(this, ocrResult, 4139) as ResidencePermit
