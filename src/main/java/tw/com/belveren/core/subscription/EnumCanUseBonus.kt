/*
 * Maps one-letter codes to bonus-use states.
 */
package tw.com.belveren.core.subscription

enum class EnumCanUseBonus(val alias: String) {

    ENABLED("Y"),
    DISABLED("N"),
    HIDDEN_FOR_FM("O");

    companion object {
        /**
         * Returns null when no alias matches; matching is case-sensitive.
         */
        fun fromAlias(alias: String) = values().find { it.alias == alias }
    }
}
