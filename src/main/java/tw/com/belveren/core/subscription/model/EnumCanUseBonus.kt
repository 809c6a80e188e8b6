/*
 * Maps the one-letter bonus-offset flag to an enum, and from there to a BonusSwitchLayout state.
 * fromAlias parses the raw letter and returns null for any unknown or differently cased letter.
 * toBonusLayoutState then combines the option with a numeric bonus status.
 */
package tw.com.belveren.core.subscription.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.payment.customview.bonus.BonusSwitchLayout

/**
 * 與紅利折抵關聯的選項
 */
@JsonClass(generateAdapter = false)
enum class EnumCanUseBonus(val alias: String) {
    ENABLED("Y"),
    DISABLED("N"),
    HIDDEN_FOR_FM("O");

    /**
     * 依紅利狀態轉成 BonusSwitchLayout.BonusState
     */
    fun toBonusLayoutState(bonusStatus: Int): BonusSwitchLayout.BonusState {
        return when (this) {
            ENABLED -> {
                // Only ENABLED reads bonusStatus: 0 gives ABNORMAL, and any other value, such as 1
                // or -1, gives ENABLE.
                if (bonusStatus == 0) {
                    BonusSwitchLayout.BonusState.ABNORMAL
                } else BonusSwitchLayout.BonusState.ENABLE
            }
            DISABLED -> {
                BonusSwitchLayout.BonusState.UNSUPPORTED
            }
            HIDDEN_FOR_FM -> {
                BonusSwitchLayout.BonusState.HIDE
            }
        }
    }

    companion object {
        fun fromAlias(alias: String): EnumCanUseBonus? {
            // Needs an exact match, so "y" returns null.
            return values().firstOrNull { it.alias == alias }
        }
    }
}
