@file:JvmName("BonusShowStateKt")

package tw.com.belveren.core.accessible.originalpayment.model

import com.appGuard.sdk.DexWall

fun BonusShowState.isShowBonusPointState(): Boolean =
    DexWall.cZ(this, 504)
