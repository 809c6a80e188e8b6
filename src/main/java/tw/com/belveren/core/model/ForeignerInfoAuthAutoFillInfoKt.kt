@file:JvmName("ForeignerInfoAuthAutoFillInfoKt")

package tw.com.belveren.core.model

import com.appGuard.sdk.DexWall
import tw.com.belveren.core.api.res.model.ResGetMemberAuthInfo

/**
 * The result is cast, so any other returned type throws ClassCastException.
 */
fun ResGetMemberAuthInfo.asForeignerAutoFillInfo() = DexWall.cL(
    this
, 4124) as ForeignerInfoAuthAutoFillInfo
