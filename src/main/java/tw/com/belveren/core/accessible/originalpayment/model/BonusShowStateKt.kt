/*
 * Reports true for NORMAL, FROM_SECOND and UNUSABLE; every other state gives false.
 */
@file:JvmName("BonusShowStateKt")

package tw.com.belveren.core.accessible.originalpayment.model


fun BonusShowState.isShowBonusPointState(): Boolean = when (this) {
    BonusShowState.NORMAL, BonusShowState.FROM_SECOND, BonusShowState.UNUSABLE -> true
    else -> false
}
