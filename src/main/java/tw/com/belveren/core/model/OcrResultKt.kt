@file:JvmName("OcrResultKt")

package tw.com.belveren.core.model

import com.appGuard.sdk.DexWall
import tw.com.belveren.core.api.res.model.ResUploadArcImage

/**
 * The result is cast, so any other returned type throws ClassCastException.
 */
fun ResUploadArcImage.asOcrResult() = DexWall.cL(this
, 4127) as OcrResult
