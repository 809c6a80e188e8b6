package tw.com.belveren.core.transactionhistory.model

import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.util.AmountUtil

/**
 * Turns a bonus point amount into its display text; null gives an empty string.
 */
internal object ReturnBonusTextFormatter : (Int?) -> String {
    override fun invoke(integer: Int?): String =
        integer?.let {
            // The string is looked up on every call. Its format placeholder must accept the value
            // that AmountUtil.addComma returns.
            BelveRenCoreInjects.getString(R.string.pp_sdk_with_point)
                .format(AmountUtil.addComma(it.toLong()))
        }.orEmpty()
}
