/*
 * Turns a one-letter bonus flag into an enum value and maps that value, with a bonus status, onto
 * a BonusSwitchLayout display state.
 */
package tw.com.belveren.core.subscription.mixcart

import tw.com.belveren.core.payment.customview.bonus.BonusSwitchLayout

enum class EnumCanUseBonus(val alias: String) {
    ENABLED("Y"),
    DISABLED("N"),
    HIDDEN_FOR_FM("O");

    /**
     * Only ENABLED looks at bonusStatus: ENABLED with 0 gives ABNORMAL, and ENABLED with 3 gives
     * ENABLE. DISABLED and HIDDEN_FOR_FM ignore it.
     */
    fun toBonusLayoutState(bonusStatus: Int): BonusSwitchLayout.BonusState {
        return when (this) {
            ENABLED -> if (bonusStatus == 0) BonusSwitchLayout.BonusState.ABNORMAL else BonusSwitchLayout.BonusState.ENABLE
            DISABLED -> BonusSwitchLayout.BonusState.UNSUPPORTED
            HIDDEN_FOR_FM -> BonusSwitchLayout.BonusState.HIDE
        }
    }

    companion object {
        /**
         * Returns null for any code other than "Y", "N" or "O".
         */
        fun fromAlias(alias: String): EnumCanUseBonus? {
            return entries.find {
                it.alias == alias
            }
        }
    }
}
