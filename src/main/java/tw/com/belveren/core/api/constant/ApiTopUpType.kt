/*
 * Maps integer top-up type codes to enum entries, each carrying a string resource for its display
 * label.
 */
package tw.com.belveren.core.api.constant

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.R

@JsonClass(generateAdapter = false)
enum class ApiTopUpType(val type: Int, val resIdLabel: Int) {
    Default(-1, R.string.pp_sdk_empty),
    Cash(1, R.string.pp_sdk_top_up_by_cash),
    EInvoice(2, R.string.pp_sdk_top_up_by_invoice),
    AccountLink(3, R.string.pp_sdk_pre_agreed_deposit_account),
    BelveRen(4, R.string.pp_sdk_plus_pay_topup_balance);

    companion object {
        /**
         * Unmatched codes, such as 0, fall back to Default rather than null.
         */
        fun getByType(type: Int): ApiTopUpType = entries.firstOrNull { it.type == type } ?: Default
    }
}
