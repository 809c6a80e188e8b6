@file:JvmName("UserStateKt")

package tw.com.belveren.core.model

import com.appGuard.sdk.DexWall
import tw.com.belveren.core.api.res.model.ResGetLoginInfo

/**
 * The result is cast to UserState, so any other return type throws ClassCastException.
 */
fun ResGetLoginInfo.asUserState() = DexWall.cL(this@asUserState, 4142) as UserState
