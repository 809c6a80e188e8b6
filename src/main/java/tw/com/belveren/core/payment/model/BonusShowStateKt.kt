/*
 * Returns true for the NORMAL, FROM_SECOND and UNUSABLE bonus states, which show bonus points, and
 * false for every other state.
 */
@file:JvmName("BonusShowStateKt")

package tw.com.belveren.core.payment.model

fun BonusShowState.isShowBonusPointState(): Boolean {
    return when(this) {
        BonusShowState.NORMAL -> true
        BonusShowState.FROM_SECOND -> true
        BonusShowState.UNUSABLE -> true
        else -> false
    }
}
