package tw.com.belveren.core.intertransfer.helper

import tw.com.belveren.core.config.FieldConfig
import tw.com.belveren.core.util.AmountUtil

interface InterTransFormHelper {

    fun onTransAmountChange(newAmount: Long): String

    companion object {
        /**
         * A negative belveRenCash selects the helper that blanks the amount field; zero or positive
         * selects the capping helper.
         */
        fun create(belveRenCash: Long) =
            if (belveRenCash < 0) {
                NegativeBalancesInterTransFormHelper
            } else {
                NormalInterTransFormHelper
            }
    }

    private data object NegativeBalancesInterTransFormHelper : InterTransFormHelper {
        override fun onTransAmountChange(newAmount: Long): String {
            return ""
        }
    }

    private data object NormalInterTransFormHelper : InterTransFormHelper {
        override fun onTransAmountChange(newAmount: Long): String {
            // Amount is capped at 49999
            val amount = if (newAmount > FieldConfig.TRANS_AMOUNT_MAXIMUM) FieldConfig.TRANS_AMOUNT_MAXIMUM else newAmount
            // For example, 60000 is formatted as 49,999, while negative input passes through
            // uncapped.
            return AmountUtil.addComma(amount)
        }
    }
}
